/*
 * Click handler for a crop ratio button that locks the crop view to a fixed 16:8 frame, then tells
 * the activity so it can react to the new ratio.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

class CropRatio16x8Listener implements View.OnClickListener {
    final CropActivityNew activity;

    CropRatio16x8Listener(CropActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The lock is turned on before the ratio is set, and the activity is notified only after
        // both, so its callback sees the final frame.
        this.activity.mCropVideoView.setFixedAspectRatio(true);
        this.activity.mCropVideoView.setAspectRatio(16, 8);
        this.activity.onAspectRatioChanged();
    }
}
