/*
 * Applies the video volume seek bar to the video player. It acts only when the finger lifts, and
 * the two other callbacks are left empty.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.util.Log;

import com.xw.repo.BubbleSeekBar;

class IncreaseAudioVideoVolumeListener implements BubbleSeekBar.OnProgressChangedListener {
    final IncreaseAudioActivity activity;

    IncreaseAudioVideoVolumeListener(IncreaseAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float value) {
        this.activity.videoVolume = value;
        Log.d("volumevideo", "" + value);
        // The value is stored on the activity for later use. ExoPlayer's setVolume takes one gain,
        // where 0.0 is silent and 1.0 is full.
        this.activity.player.setVolume(this.activity.videoVolume);
    }

    @Override
    public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
    }

    @Override
    public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
    }
}
