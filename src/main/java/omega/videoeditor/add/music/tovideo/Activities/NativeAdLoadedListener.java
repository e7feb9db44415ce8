/*
 * Shows each native ad that loads in ProgressBarActivity's placeholder frame. The new ad replaces
 * the one kept on the activity. It is inflated into the new_sample layout, filled through
 * ProgressBarActivity.bindNativeAdView, and put into the frame after the frame's old views are
 * removed.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import omega.videoeditor.add.music.tovideo.R;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final ProgressBarActivity activity;

    NativeAdLoadedListener(ProgressBarActivity parent) {
        this.activity = parent;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // You must call destroy on old ads when you are done with them,
        // otherwise you will have a memory leak.
        if (this.activity.nativeAd != null) {
            this.activity.nativeAd.destroy();
        }
        this.activity.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout =
                this.activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater()
                .inflate(R.layout.new_sample, null);
        ProgressBarActivity.bindNativeAdView(this.activity, unifiedNativeAd, adView);
        // Removing the old views first keeps a single ad view in the frame when ads load more than
        // once.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
