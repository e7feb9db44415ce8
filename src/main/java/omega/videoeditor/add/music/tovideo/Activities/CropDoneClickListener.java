/*
 * Done button handler that leaves all of the crop work to the crop screen's cropVideo.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

class CropDoneClickListener implements View.OnClickListener {
    final CropActivityNew activity;

    CropDoneClickListener(CropActivityNew cropActivityNew) {
        this.activity = cropActivityNew;
    }

    public void onClick(View view) {
        this.activity.cropVideo();
    }
}
