package common.general.app.video.editor.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

/**
 * Builds the AdMob network-extras Bundle from the user's consent: "npa"="1" asks for
 * non-personalised ads.
 */
public class AdConsentHelper {
    /**
     * Nothing to prepare: the consent status is read on each getAdExtras call.
     */
    public static void init(Context context) {
    }

    public static Bundle getAdExtras(Context context) {
        // A new Bundle on every call, so callers can add to it freely.
        Bundle extras = new Bundle();
        // Any other status, including unknown, leaves the Bundle empty, so no npa key is sent.
        if (ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
            extras.putString("npa", "1");
        }
        return extras;
    }
}
