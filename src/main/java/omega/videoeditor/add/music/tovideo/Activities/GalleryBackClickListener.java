/*
 * Back-button handler for the gallery screen that closes the activity.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

class GalleryBackClickListener implements View.OnClickListener {
    final GalleryActivity activity;

    GalleryBackClickListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
