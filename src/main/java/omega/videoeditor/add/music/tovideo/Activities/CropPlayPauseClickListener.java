/*
 * Play/pause button handler; the crop screen's togglePlayPause decides which state to switch to.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

class CropPlayPauseClickListener implements View.OnClickListener {
    final CropActivityNew activity;

    CropPlayPauseClickListener(CropActivityNew cropActivityNew) {
        this.activity = cropActivityNew;
    }

    public void onClick(View view) {
        this.activity.togglePlayPause();
    }
}
