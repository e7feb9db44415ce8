// Stand-in for Google Mobile Ads' MobileAds (play-services-ads, not served here): there is no ad network, so
// initialising does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
