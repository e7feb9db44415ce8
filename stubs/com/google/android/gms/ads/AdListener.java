// Stand-in for Google Mobile Ads' AdListener (play-services-ads, not served here): told what happens to an ad.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
