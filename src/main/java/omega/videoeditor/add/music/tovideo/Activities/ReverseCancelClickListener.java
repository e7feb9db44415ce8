/*
 * Cancel button on the reverse screen; it releases the player and then finishes, so no playback
 * outlives the screen.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

class ReverseCancelClickListener implements View.OnClickListener {
    final ReverseActivity activity;

    ReverseCancelClickListener(ReverseActivity reverseActivity) {
        this.activity = reverseActivity;
    }

    public void onClick(View view) {
        this.activity.player.release();
        this.activity.finish();
    }
}
