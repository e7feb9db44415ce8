/*
 * Back handler for the speed screen. A released player cannot be used again, so finish follows at
 * once.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

class SpeedBackClickListener implements View.OnClickListener {
    final SpeedActivity activity;

    SpeedBackClickListener(SpeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Releases the player before leaving the activity.
        this.activity.player.release();
        this.activity.finish();
    }
}
