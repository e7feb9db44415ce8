// Stand-in for the Google Consent SDK's ConsentStatus (consent-library 1.0, not served here).
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
