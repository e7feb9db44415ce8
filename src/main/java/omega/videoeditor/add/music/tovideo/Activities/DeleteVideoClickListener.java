/*
 * When its view is clicked, opens a Yes/No dialog asking whether to delete the processed video.
 * The buttons are handled by VideoDeleteListener, which receives this listener and reaches the
 * activity through it.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

import custom.alert.dialog.lib.AlertBuilder;

class DeleteVideoClickListener implements View.OnClickListener {
    final ProgressBarActivity activity;

    DeleteVideoClickListener(ProgressBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertBuilder dialog = new AlertBuilder(activity);
        dialog.setTitle("Delete");
        dialog.setMessage("Do you want to delete the processed video?");
        dialog.setButtonListener(new VideoDeleteListener(this));
        dialog.setPositiveText("Yes");
        dialog.setNegativeText("No");
        dialog.show();
    }
}
