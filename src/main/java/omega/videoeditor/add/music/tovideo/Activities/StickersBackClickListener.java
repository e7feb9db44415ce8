/*
 * Back handler for the stickers screen. A released player cannot be used again, so finish follows
 * at once.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

class StickersBackClickListener implements View.OnClickListener {
    final StickersActivity activity;

    StickersBackClickListener(StickersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Releases the player before leaving the activity.
        this.activity.player.release();
        this.activity.finish();
    }
}
