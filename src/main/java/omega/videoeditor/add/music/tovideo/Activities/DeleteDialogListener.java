/*
 * Confirms deletion of an in-progress result. On Yes it stops FfmpegService and deletes the file
 * at the host activity's outputPath when one is set. It then finishes that activity and returns to
 * VideoPickerActivity. The No path only runs the base dialog behaviour.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.content.Intent;

import java.io.File;

import omega.videoeditor.add.music.tovideo.Services.FfmpegService;

import ui.dialog.ConfirmDialog;

class DeleteDialogListener extends ConfirmDialog.ButtonCallback {
    /**
     * The click listener that opened the dialog; its activity field supplies the context, the
     * output path and the activity to finish.
     */
    final ProgressCancelClickListener host;

    DeleteDialogListener(ProgressCancelClickListener host) {
        this.host = host;
    }

    @Override
    public void onNegative(ConfirmDialog dialog) {
        super.onNegative(dialog);
    }

    @Override
    public void onPositive(ConfirmDialog dialog) {
        super.onPositive(dialog);
        Intent serviceIntent = new Intent(host.activity, FfmpegService.class);
        host.activity.stopService(serviceIntent);

        // A null path means nothing has been written yet, so only the service is stopped.
        if (host.activity.outputPath != null) {
            File file = new File(host.activity.outputPath);
            file.delete();
        }

        host.activity.finish();
        Intent intent = new Intent(host.activity, VideoPickerActivity.class);
        // CLEAR_TOP removes any activities stacked above an existing picker instance, and the
        // "status" extra set to "clear" goes along to that picker.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("status", "clear");
        host.activity.startActivity(intent);
    }
}
