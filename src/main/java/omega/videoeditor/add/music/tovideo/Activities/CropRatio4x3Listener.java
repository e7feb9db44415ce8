/*
 * Click handler for a crop ratio button that locks the crop view to a fixed 4:3 frame, then tells
 * the activity so it can react to the new ratio.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

class CropRatio4x3Listener implements View.OnClickListener {
    final CropActivityNew activity;

    CropRatio4x3Listener(CropActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Width comes first and height second, so 4, 3 gives a frame wider than it is tall.
        this.activity.mCropVideoView.setFixedAspectRatio(true);
        this.activity.mCropVideoView.setAspectRatio(4, 3);
        this.activity.onAspectRatioChanged();
    }
}
