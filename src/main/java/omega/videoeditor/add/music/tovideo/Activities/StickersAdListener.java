/*
 * When the picker's interstitial ad is closed, starts loading the next ad with consent extras and
 * then opens StickersActivity. It passes the picker's videoUri as the "uri" string extra, which
 * StickersActivity parses back into a Uri.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.content.Intent;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import common.general.app.video.editor.utils.AdConsentHelper;

class StickersAdListener extends AdListener {
    final VideoPickerActivity activity;

    StickersAdListener(VideoPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();

        AdRequest request = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, AdConsentHelper.getAdExtras(activity))
                .build();
        // Reloading here gives the same InterstitialAd a fresh ad for its next show.
        activity.interstitialAd.loadAd(request);

        Intent intent = new Intent(activity, StickersActivity.class);
        intent.putExtra("uri", activity.videoUri.toString());
        activity.startActivity(intent);
    }
}
