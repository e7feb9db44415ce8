/*
 * Closes the trim screen on click, pausing the player first so playback does not continue while
 * the activity finishes.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

class TrimCancelClickListener implements View.OnClickListener {
    final TrimActivity activity;

    TrimCancelClickListener(TrimActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.activity.player.setPlayWhenReady(false);
        this.activity.finish();
    }
}
