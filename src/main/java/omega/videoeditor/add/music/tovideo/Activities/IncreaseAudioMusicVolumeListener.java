/*
 * Applies the music volume seek bar to the music player. It acts only when the finger lifts, and
 * the two other callbacks are left empty.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.util.Log;

import com.xw.repo.BubbleSeekBar;

class IncreaseAudioMusicVolumeListener implements BubbleSeekBar.OnProgressChangedListener {
    final IncreaseAudioActivity activity;

    IncreaseAudioMusicVolumeListener(IncreaseAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float value) {
        this.activity.musicVolume = value;
        Log.d("volumemusic", "" + value);
        // The value is stored on the activity as well as applied. Both channels get the same
        // number, and MediaPlayer expects a value from 0.0 to 1.0.
        this.activity.musicPlayer.setVolume(this.activity.musicVolume, this.activity.musicVolume);
    }

    @Override
    public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
    }

    @Override
    public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
    }
}
