package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

class SideBySideCompareClickListener implements View.OnClickListener {
    final SideBySideActivity activity;

    SideBySideCompareClickListener(SideBySideActivity sideBySideActivity) {
        this.activity = sideBySideActivity;
    }

    /**
     * The screen's back button: leaves the side-by-side screen.
     */
    public void onClick(View view) {
        this.activity.finish();
    }
}
