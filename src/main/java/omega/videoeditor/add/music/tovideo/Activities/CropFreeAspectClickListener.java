/*
 * Switches the crop view to a free aspect ratio, so the frame can take any proportions, then
 * refreshes the crop frame.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

class CropFreeAspectClickListener implements View.OnClickListener {
    final CropActivityNew activity;

    CropFreeAspectClickListener(CropActivityNew cropActivityNew) {
        this.activity = cropActivityNew;
    }

    public void onClick(View view) {
        this.activity.mCropVideoView.setFixedAspectRatio(false);
        this.activity.updateCropFrame();
    }
}
