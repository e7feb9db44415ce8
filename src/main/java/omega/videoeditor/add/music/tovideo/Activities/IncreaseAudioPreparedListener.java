/*
 * Begins playback once the activity's music player finishes preparing, then sets musicWasPlaying
 * and the pause icon so the play/pause toggle starts from the playing state.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.media.MediaPlayer;

import omega.videoeditor.add.music.tovideo.R;

class IncreaseAudioPreparedListener implements MediaPlayer.OnPreparedListener {

    final IncreaseAudioActivity increaseAudioActivity;

    IncreaseAudioPreparedListener(IncreaseAudioActivity increaseAudioActivity){
        this.increaseAudioActivity = increaseAudioActivity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {

        increaseAudioActivity.musicPlayer.start();
        increaseAudioActivity.musicWasPlaying = true;
        increaseAudioActivity.musicPlayPause.setImageResource(R.drawable.ic_pause);

    }
}
