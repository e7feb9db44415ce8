// Stand-in for the Google Consent SDK's ConsentInfoUpdateListener (consent-library 1.0, not served here).
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {

    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String reason);
}
