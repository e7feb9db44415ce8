package omega.videoeditor.add.music.tovideo.Activities;

import android.content.Intent;
import android.media.MediaScannerConnection;

import java.io.File;

import omega.videoeditor.add.music.tovideo.Services.FfmpegService;

import ui.dialog.ConfirmDialog;

/**
 * Handles the end of an ffmpeg session. One callback path returns to the picker with status
 * "clear", the other indexes the output file.
 */
class ConversionCallback extends ConfirmDialog.ButtonCallback {

    final ProgressBarActivity activity;

    ConversionCallback(ProgressBarActivity parent) {
        super();
        this.activity = parent;
    }

    @Override
    public void onNegative(ConfirmDialog session) {
        super.onNegative(session);
        // The service is stopped before navigating away so that it does not outlive the
        // conversion.
        Intent intentService = new Intent(this.activity, FfmpegService.class);
        this.activity.stopService(intentService);
        Intent resSharingIntent = new Intent(this.activity, VideoPickerActivity.class);
        resSharingIntent.putExtra("status", "clear");
        resSharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(resSharingIntent);
        this.activity.finish();
    }

    @Override
    public void onPositive(ConfirmDialog session) {
        super.onPositive(session);
        Intent intentService = new Intent(this.activity, FfmpegService.class);
        this.activity.stopService(intentService);
        File file = new File(this.activity.outputPath);
        // The file is added to the media store first, so it is visible to the gallery query.
        // Navigation waits for ScanCompletedListener.
        MediaScannerConnection.scanFile(this.activity, new String[]{file.toString()}, null, new ScanCompletedListener(this));
    }
}
