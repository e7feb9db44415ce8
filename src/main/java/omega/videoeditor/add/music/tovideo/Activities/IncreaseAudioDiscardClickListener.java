/*
 * Opens a confirm dialog before the selected song is discarded. The music is paused first so it
 * does not play under the dialog. DiscardDialogButtonCallback then either resumes it or releases
 * both players and finishes.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

import custom.alert.dialog.lib.AlertBuilder;

class IncreaseAudioDiscardClickListener implements View.OnClickListener {
    final IncreaseAudioActivity activity;

    IncreaseAudioDiscardClickListener(IncreaseAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Pausing keeps the player's position, which is what lets the "No" path call start again.
        this.activity.musicPlayer.pause();
        AlertBuilder builder = new AlertBuilder(this.activity);
        builder.setTitle("Discard");
        builder.setMessage("Do you want to discard the selected song ?");
        builder.setButtonListener(new DiscardDialogButtonCallback(this));
        builder.setPositiveText("Yes");
        builder.setNegativeText("No");
        builder.show();
    }
}
