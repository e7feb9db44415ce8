/*
 * Reacts to the consent-information request made in VideoPickerActivity.onCreate. Any successful
 * update, whatever status it returns, opens the consent form; a failed update is ignored and no
 * form is shown.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentStatus;

class ConsentUpdateListener implements ConsentInfoUpdateListener{

        final VideoPickerActivity activity;

        ConsentUpdateListener(VideoPickerActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onConsentInfoUpdated(ConsentStatus consentStatus) {
            activity.showConsentForm();
        }

        @Override
        public void onFailedToUpdateConsentInfo(String errorDescription) {
        }
    }
