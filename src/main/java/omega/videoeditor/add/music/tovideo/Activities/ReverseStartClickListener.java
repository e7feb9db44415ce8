/*
 * Start button on the reverse screen; it leaves all of the work to the activity's startReverse.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

class ReverseStartClickListener implements View.OnClickListener {
    final ReverseActivity activity;

    ReverseStartClickListener(ReverseActivity reverseActivity) {
        this.activity = reverseActivity;
    }

    public void onClick(View view) {
        this.activity.startReverse();
    }
}
