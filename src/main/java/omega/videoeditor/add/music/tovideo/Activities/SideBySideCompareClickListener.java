package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

class SideBySideCompareClickListener implements View.OnClickListener {
    final SideBySideActivity activity;

    SideBySideCompareClickListener(SideBySideActivity sideBySideActivity) {
        this.activity = sideBySideActivity;
    }

    /**
     * Builds the combined side-by-side video.
     */
    public void onClick(View view) {
        this.activity.createSideBySideVideo();
    }
}
