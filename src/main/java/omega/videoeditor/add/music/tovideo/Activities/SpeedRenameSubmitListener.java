/*
 * Submit button of the speed name dialog. If an interstitial is loaded, the ad is shown and the
 * export waits for SpeedAdClosedListener. Otherwise the export runs at once: the name is stored,
 * the input path resolved, the player released, the export prepared, a new ad requested, and
 * ProgressBarActivity started with speed, duration, destination and path.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import common.general.app.video.editor.utils.AdConsentHelper;
import com.media.editor.shared.core.utils.MediaUtils;

class SpeedRenameSubmitListener implements DialogInterface.OnClickListener {
    final EditText nameInput;
    final SpeedRenameClickListener renameClickListener;

    SpeedRenameSubmitListener(SpeedRenameClickListener renameClickListener, EditText editText) {
        this.renameClickListener = renameClickListener;
        this.nameInput = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This branch returns early, so the steps below run on this path only when no ad is ready.
        if (this.renameClickListener.activity.interstitialAd.isLoaded()) {
            this.renameClickListener.activity.interstitialAd.show();
            // The dialog is handed to the ad listener so it can be dismissed after the ad closes.
            this.renameClickListener.activity.interstitialAd.setAdListener(new SpeedAdClosedListener(this, dialog));
            return;
        }
        this.renameClickListener.activity.outputName = this.nameInput.getText().toString();
        // The input path is resolved from the uri before the player is released, and it is sent
        // with the intent.
        this.renameClickListener.activity.inputPath = MediaUtils.getPath(this.renameClickListener.activity, this.renameClickListener.activity.videoUri);
        this.renameClickListener.activity.player.release();
        this.renameClickListener.activity.exportSpeedVideo(this.renameClickListener.activity.outputName);
        // Another ad is requested for later submits; the consent extras from AdConsentHelper go
        // into the request.
        this.renameClickListener.activity.interstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, AdConsentHelper.getAdExtras(this.renameClickListener.activity)).build());
        Intent progressBarIntent = new Intent(this.renameClickListener.activity, ProgressBarActivity.class);
        progressBarIntent.putExtra("duration", this.renameClickListener.activity.videoDuration);
        progressBarIntent.putExtra("type", "speed");
        progressBarIntent.putExtra("speed", this.renameClickListener.activity.speed);
        progressBarIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        progressBarIntent.putExtra("destination", this.renameClickListener.activity.outputFile.getAbsolutePath());
        progressBarIntent.putExtra("path", this.renameClickListener.activity.inputPath);
        this.renameClickListener.activity.startActivity(progressBarIntent);
        // The dialog is dismissed only after the progress screen starts.
        dialog.dismiss();
    }
}
