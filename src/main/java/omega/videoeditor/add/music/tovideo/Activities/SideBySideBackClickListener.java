/*
 * Back button on the side-by-side screen that calls finish directly and so skips any onBackPressed
 * handling the activity has.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

class SideBySideBackClickListener implements View.OnClickListener {
    final SideBySideActivity activity;

    SideBySideBackClickListener(SideBySideActivity sideBySideActivity) {
        this.activity = sideBySideActivity;
    }

    /**
     * The screen's back button: leaves the side-by-side screen.
     */
    public void onClick(View view) {
        this.activity.finish();
    }
}
