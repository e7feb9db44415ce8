/*
 * Consent form listener for the picker screen that shows the form as soon as it has loaded. The
 * opened, closed and error callbacks are empty, so the chosen status and any load error are not
 * acted on here.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

class ConsentFormCallback extends ConsentFormListener {
    final VideoPickerActivity activity;

    ConsentFormCallback(VideoPickerActivity videoPickerActivity) {
        this.activity = videoPickerActivity;
    }

    @Override
    public void onConsentFormLoaded() {
        this.activity.consentForm.show();
    }

    @Override
    public void onConsentFormOpened() {

    }

    @Override
    public void onConsentFormClosed(ConsentStatus status, Boolean userPrefersAdFree) {

    }

    @Override
    public void onConsentFormError(String reason) {

    }
}
