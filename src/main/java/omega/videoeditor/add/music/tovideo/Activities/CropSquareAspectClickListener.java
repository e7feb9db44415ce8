/*
 * Locks the crop frame to a ratio of 10 by 10, a 1:1 square, then refreshes the frame so the new
 * ratio shows.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

class CropSquareAspectClickListener implements View.OnClickListener {
    final CropActivityNew activity;

    CropSquareAspectClickListener(CropActivityNew cropActivityNew) {
        this.activity = cropActivityNew;
    }

    public void onClick(View view) {
        this.activity.mCropVideoView.setFixedAspectRatio(true);
        this.activity.mCropVideoView.setAspectRatio(10, 10);
        this.activity.updateCropFrame();
    }
}
