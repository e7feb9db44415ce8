/*
 * Finish button of the audio screen: releases the video player, stops the music if it is playing,
 * and closes the activity.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.util.Log;
import android.view.View;

class IncreaseAudioFinishClickListener implements View.OnClickListener {
    final IncreaseAudioActivity activity;

    IncreaseAudioFinishClickListener(IncreaseAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Log.d("finished", "finished");
        // After release the video player cannot be used again, so this must be the last thing done
        // with it before finish.
        this.activity.player.release();
        if (this.activity.musicPlayer.isPlaying()) {
            this.activity.musicPlayer.stop();
        }
        this.activity.finish();
    }
}
