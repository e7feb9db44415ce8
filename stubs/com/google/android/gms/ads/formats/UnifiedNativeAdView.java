// Stand-in for Google Mobile Ads' UnifiedNativeAdView (play-services-ads, not served here): the frame a native
// ad's views go in.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class UnifiedNativeAdView extends FrameLayout {

    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here, while the library binds the ad to its views.
     */
    public void setNativeAd(UnifiedNativeAd ad) {
    }
}
