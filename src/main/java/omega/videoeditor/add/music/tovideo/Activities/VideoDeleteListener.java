/*
 * Confirm-dialog callback tied to a DeleteVideoClickListener, whose activity it works on. The
 * positive answer deletes the video at that activity's videoPath and reopens the picker; the
 * negative answer only runs the base handling.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;

import ui.dialog.ConfirmDialog;

class VideoDeleteListener extends ConfirmDialog.ButtonCallback {
    final DeleteVideoClickListener host;

    VideoDeleteListener(DeleteVideoClickListener clickListener) {
        host = clickListener;
    }

    @Override
    public void onNegative(ConfirmDialog dialog) {
        super.onNegative(dialog);
    }

    @Override
    public void onPositive(ConfirmDialog dialog) {
        super.onPositive(dialog);
        // Runs on the Yes answer: the file is removed, then the screen closes.
        File file = new File(host.activity.videoPath);
        // deleteQuietly returns without throwing when the file is missing or cannot be removed;
        // the scan broadcast then lets the media store update its entry.
        org.apache.commons.io.FileUtils.deleteQuietly(file);
        host.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
        Toast.makeText(host.activity.context, "Video deleted successfully", Toast.LENGTH_SHORT).show();
        host.activity.finish();
        Intent intent = new Intent(host.activity, VideoPickerActivity.class);
        // CLEAR_TOP removes any activities above an existing picker instance in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        host.activity.startActivity(intent);
    }
}
