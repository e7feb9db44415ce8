/*
 * Cancel handler for the crop screen that stops and releases the video player, when one exists,
 * before finishing.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

class CropCancelClickListener implements View.OnClickListener {
    final CropActivityNew activity;

    CropCancelClickListener(CropActivityNew cropActivityNew) {
        this.activity = cropActivityNew;
    }

    public void onClick(View view) {
        // The null check covers a tap that comes before the player was created.
        if (this.activity.videoPlayer != null) {
            this.activity.videoPlayer.setPlayWhenReady(false);
            this.activity.videoPlayer.release();
        }
        this.activity.finish();
    }
}
