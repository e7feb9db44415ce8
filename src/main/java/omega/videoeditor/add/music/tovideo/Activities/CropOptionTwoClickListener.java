package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

class CropOptionTwoClickListener implements View.OnClickListener {
    final CropActivityNew activity;

    CropOptionTwoClickListener(CropActivityNew cropActivityNew) {
        this.activity = cropActivityNew;
    }

    /**
     * Toggles crop preview playback.
     */
    public void onClick(View view) {
        this.activity.togglePlayPause();
    }
}
