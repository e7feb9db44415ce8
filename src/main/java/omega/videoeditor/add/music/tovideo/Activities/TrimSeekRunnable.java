/*
 * Keeps TrimActivity's video playing inside the range chosen on its range seek bar, checking the
 * position about once a second.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.os.Handler;

class TrimSeekRunnable implements Runnable {

    final TrimActivity activity;
    /**
     * Created together with the runnable, so it posts to the Looper of the thread that constructs
     * it.
     */
    final Handler handler = new Handler();

    TrimSeekRunnable(TrimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The selected values are multiplied by 1000 before they are compared with the player
        // position, e.g. a max of 12 gives 12000 and a min of 3 seeks to 3000.
        if (this.activity.player.getCurrentPosition() >= this.activity.rangeSeekBar.getSelectedMaxValue().intValue() * 1000) {
            this.activity.player.seekTo(this.activity.rangeSeekBar.getSelectedMinValue().intValue() * 1000);
        }
        // Checks again every second while the screen is open.
        if (!this.activity.isFinishing()) {
            this.handler.postDelayed(this, 1000);
        }
    }
}
