/*
 * Click handler whose only job is to make the crop screen redraw its crop frame through
 * updateCropFrame.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

class CropUpdateClickListener implements View.OnClickListener {
    final CropActivityNew activity;

    CropUpdateClickListener(CropActivityNew cropActivityNew) {
        this.activity = cropActivityNew;
    }

    public void onClick(View view) {
        this.activity.updateCropFrame();
    }
}
