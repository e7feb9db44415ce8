package omega.videoeditor.add.music.tovideo.Activities;

import android.util.Log;

import com.xw.repo.BubbleSeekBar;

/**
 * Applies the music volume seek bar value to the music player.
 */
class IncreaseAudioMusicVolumeListener implements BubbleSeekBar.c_2 {
    final IncreaseAudioActivity activity;

    IncreaseAudioMusicVolumeListener(IncreaseAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(BubbleSeekBar b, int p, float value) {
        this.activity.musicVolume = value;
        Log.d("volumemusic", "" + value);
        // The same value goes to the left and right channels.
        this.activity.musicPlayer.setVolume(this.activity.musicVolume, this.activity.musicVolume);
    }

    @Override
    public void b(BubbleSeekBar b, int p, float v) {
    }

    @Override
    public void c(BubbleSeekBar b, int p, float v) {
    }
}
