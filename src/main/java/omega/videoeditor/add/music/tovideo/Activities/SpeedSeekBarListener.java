/*
 * Applies the speed seek bar to the player when the finger lifts. It recolors the bar, turns the
 * section index into a speed, and sets that speed on ExoPlayer. The two other callbacks are left
 * empty.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.util.Log;

import com.xw.repo.BubbleSeekBar;

import omega.videoeditor.add.music.tovideo.R;

class SpeedSeekBarListener implements BubbleSeekBar.OnProgressChangedListener {
    final SpeedActivity activity;

    SpeedSeekBarListener(SpeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
        float finalVal = progressFloat;
        Log.d("seekbar_value", "value = " + finalVal);
        // The track, thumb and bubble get the same color after each change.
        bubbleSeekBar.setSecondTrackColor(this.activity.getResources().getColor(R.color.progressbarcolor));
        bubbleSeekBar.setThumbColor(this.activity.getResources().getColor(R.color.progressbarcolor));
        bubbleSeekBar.setBubbleColor(this.activity.getResources().getColor(R.color.progressbarcolor));
        // Map the seek bar position (0..7) to a playback speed (0.25..2.0)
        if (finalVal == 0.0f) {
            finalVal = 0.25f;
        } else if (finalVal == 1.0f) {
            finalVal = 0.5f;
        } else if (finalVal == 2.0f) {
            finalVal = 0.75f;
        } else if (finalVal == 3.0f) {
            finalVal = 1.0f;
        } else if (finalVal == 4.0f) {
            finalVal = 1.25f;
        } else if (finalVal == 5.0f) {
            finalVal = 1.5f;
        } else if (finalVal == 6.0f) {
            finalVal = 1.75f;
        } else if (finalVal == 7.0f) {
            finalVal = 2.0f;
        }
        // Speed and pitch both get finalVal, so the pitch rises and falls with the speed. Example:
        // index 5 becomes 1.5, and any value outside 0 to 7 is passed through unchanged.
        com.google.android.exoplayer2.PlaybackParameters param = new com.google.android.exoplayer2.PlaybackParameters(finalVal, finalVal);
        this.activity.player.setPlaybackParameters(param);
    }

    @Override
    public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
    }

    @Override
    public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
    }
}
