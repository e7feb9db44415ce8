/*
 * Answers a confirm dialog shown over ProgressBarActivity, and both buttons first stop
 * FfmpegService. The negative button returns to VideoPickerActivity with status "clear". The
 * positive button scans the output file into MediaStore, and ScanCompletedListener then opens the
 * picker with the saved video's path and Uri.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.content.Intent;
import android.media.MediaScannerConnection;

import java.io.File;

import omega.videoeditor.add.music.tovideo.Services.FfmpegService;

import ui.dialog.ConfirmDialog;

/**
 * Handles the answer to "Keep editing?". One callback path returns to the picker with status
 * "clear", the other indexes the output file.
 */
class KeepEditingCallback extends ConfirmDialog.ButtonCallback {

    final ProgressBarActivity activity;

    KeepEditingCallback(ProgressBarActivity parent) {
        super();
        this.activity = parent;
    }

    @Override
    public void onNegative(ConfirmDialog dialog) {
        super.onNegative(dialog);
        Intent intentService = new Intent(this.activity, FfmpegService.class);
        this.activity.stopService(intentService);
        Intent pickerIntent = new Intent(this.activity, VideoPickerActivity.class);
        pickerIntent.putExtra("status", "clear");
        // CLEAR_TOP finishes any screens above an existing picker in the task rather than stacking
        // another picker on top.
        pickerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(pickerIntent);
        this.activity.finish();
    }

    @Override
    public void onPositive(ConfirmDialog dialog) {
        super.onPositive(dialog);
        Intent intentService = new Intent(this.activity, FfmpegService.class);
        this.activity.stopService(intentService);
        File file = new File(this.activity.outputPath);
        // The activity is not finished here; the scan listener finishes it once the scan reports
        // back.
        MediaScannerConnection.scanFile(this.activity, new String[]{file.toString()}, null, new ScanCompletedListener(this));
    }
}
