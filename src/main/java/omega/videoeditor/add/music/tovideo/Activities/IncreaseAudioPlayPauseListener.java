/*
 * Toggles the activity's music player between playing and paused on each click, keeping
 * musicWasPlaying and the button icon in step with it.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

import omega.videoeditor.add.music.tovideo.R;

class IncreaseAudioPlayPauseListener implements View.OnClickListener {

    final IncreaseAudioActivity increaseAudioActivity;

    IncreaseAudioPlayPauseListener(IncreaseAudioActivity increaseAudioActivity) {
        this.increaseAudioActivity = increaseAudioActivity;
    }

    @Override
    public void onClick(View v) {

        // The branch follows musicWasPlaying, not the player's own state, so other code that
        // starts or pauses musicPlayer must update the flag as well.
        if (increaseAudioActivity.musicWasPlaying) {
            increaseAudioActivity.musicPlayer.pause();
            increaseAudioActivity.musicWasPlaying = false;
            increaseAudioActivity.musicPlayPause.setImageResource(R.drawable.ic_play);
        } else {
            increaseAudioActivity.musicPlayer.start();
            increaseAudioActivity.musicWasPlaying = true;
            increaseAudioActivity.musicPlayPause.setImageResource(R.drawable.ic_pause);
        }
    }
}
