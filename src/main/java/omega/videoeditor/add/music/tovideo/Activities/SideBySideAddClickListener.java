/*
 * Adds a video to the side-by-side list while the list holds fewer than two items; at two or more
 * it refuses with a short toast.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;
import android.widget.Toast;

class SideBySideAddClickListener implements View.OnClickListener {
    final SideBySideActivity activity;

    SideBySideAddClickListener(SideBySideActivity sideBySideActivity) {
        this.activity = sideBySideActivity;
    }

    public void onClick(View view) {
        if (this.activity.items.size() < 2) {
            this.activity.pickVideo();
        } else {
            Toast.makeText(this.activity, "Only allowed to upload two videos", Toast.LENGTH_SHORT).show();
        }
    }
}
