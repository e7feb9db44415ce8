/*
 * Ad listener tied to a ProgressBarActivity; when an ad fails to load, this listener takes no
 * action.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import com.google.android.gms.ads.AdListener;

class AdFailureListener extends AdListener {

    final ProgressBarActivity activity;

    AdFailureListener(ProgressBarActivity parent) {
        super();
        this.activity = parent;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
