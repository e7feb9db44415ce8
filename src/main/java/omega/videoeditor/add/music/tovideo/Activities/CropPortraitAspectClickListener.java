/*
 * Locks the crop frame to a ratio of 8 by 16, that is 1:2 width to height, then refreshes the
 * frame so the new shape shows.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

class CropPortraitAspectClickListener implements View.OnClickListener {
    final CropActivityNew activity;

    CropPortraitAspectClickListener(CropActivityNew cropActivityNew) {
        this.activity = cropActivityNew;
    }

    public void onClick(View view) {
        this.activity.mCropVideoView.setFixedAspectRatio(true);
        this.activity.mCropVideoView.setAspectRatio(8, 16);
        this.activity.updateCropFrame();
    }
}
