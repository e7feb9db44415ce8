package omega.videoeditor.add.music.tovideo.Activities;

import android.util.Log;

import com.xw.repo.BubbleSeekBar;

/**
 * Applies the video volume seek bar value to the player.
 */
class IncreaseAudioVideoVolumeListener implements BubbleSeekBar.c_2 {
    final IncreaseAudioActivity activity;

    IncreaseAudioVideoVolumeListener(IncreaseAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(BubbleSeekBar b, int p, float value) {
        // Stored on the activity so the export can use the last value.
        this.activity.videoVolume = value;
        Log.d("volumevideo", "" + value);
        this.activity.player.a(this.activity.videoVolume);
    }

    @Override
    public void b(BubbleSeekBar b, int p, float v) {
    }

    @Override
    public void c(BubbleSeekBar b, int p, float v) {
    }
}
