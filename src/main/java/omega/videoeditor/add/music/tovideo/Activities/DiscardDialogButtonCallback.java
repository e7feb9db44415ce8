/*
 * Answers the discard dialog opened by IncreaseAudioDiscardClickListener. "No" returns to editing
 * and "Yes" shuts down both players and closes the screen. It reaches the activity through the
 * listener that created it.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import ui.dialog.ConfirmDialog;

class DiscardDialogButtonCallback extends ConfirmDialog.ButtonCallback {
    final IncreaseAudioDiscardClickListener discardClickListener;

    DiscardDialogButtonCallback(IncreaseAudioDiscardClickListener discardClickListener) {
        this.discardClickListener = discardClickListener;
    }

    @Override
    public void onNegative(ConfirmDialog dialog) {
        super.onNegative(dialog);
        // The music was paused when the dialog opened, so it is resumed here only if the activity
        // had marked it as playing beforehand.
        if (this.discardClickListener.activity.musicWasPlaying) this.discardClickListener.activity.musicPlayer.start();
    }

    @Override
    public void onPositive(ConfirmDialog dialog) {
        super.onPositive(dialog);
        // Video playback is paused first; the activity is left by finish once the music player is
        // released.
        this.discardClickListener.activity.player.setPlayWhenReady(false);
        // Stopped only if still playing, and released either way; the music was already paused
        // when the dialog opened.
        if (this.discardClickListener.activity.musicPlayer.isPlaying()) {
            this.discardClickListener.activity.musicPlayer.stop();
        }
        this.discardClickListener.activity.musicPlayer.release();
        this.discardClickListener.activity.finish();
    }
}
