/*
 * Video lifecycle callback for an ad's video that holds its ProgressBarActivity; the end of the
 * video only reaches the base class behaviour.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import com.google.android.gms.ads.VideoController;

class AdVideoLifecycleCallback extends VideoController.VideoLifecycleCallbacks {

    final ProgressBarActivity activity;

    AdVideoLifecycleCallback(ProgressBarActivity parent) {
        super();
        this.activity = parent;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
