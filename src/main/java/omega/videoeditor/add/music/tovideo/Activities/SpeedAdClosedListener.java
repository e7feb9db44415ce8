/*
 * Finishes a speed export that was held back while an interstitial ad was on screen. It runs the
 * same steps as the no-ad path of SpeedRenameSubmitListener, without reloading the ad, and it
 * reaches the activity and the name field through that listener.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdListener;

import com.media.editor.shared.core.utils.MediaUtils;

class SpeedAdClosedListener extends AdListener {
    final DialogInterface dialog;
    final SpeedRenameSubmitListener submitListener;

    SpeedAdClosedListener(SpeedRenameSubmitListener submitListener, DialogInterface dialogInterface) {
        this.submitListener = submitListener;
        this.dialog = dialogInterface;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        this.submitListener.renameClickListener.activity.outputName = this.submitListener.nameInput.getText().toString();
        // The input path is taken from the video uri before the player is released and the export
        // starts.
        this.submitListener.renameClickListener.activity.inputPath = MediaUtils.getPath(this.submitListener.renameClickListener.activity, this.submitListener.renameClickListener.activity.videoUri);
        // The player is released before the export call and is not used again on this screen.
        this.submitListener.renameClickListener.activity.player.release();
        // This call comes before outputFile is read below.
        this.submitListener.renameClickListener.activity.exportSpeedVideo(this.submitListener.renameClickListener.activity.outputName);
        Log.d("video_value", String.valueOf(this.submitListener.renameClickListener.activity.speed));
        Intent progressBarIntent = new Intent(this.submitListener.renameClickListener.activity, ProgressBarActivity.class);
        // The duration extra holds seconds.
        progressBarIntent.putExtra("duration", this.submitListener.renameClickListener.activity.videoDuration);
        progressBarIntent.putExtra("type", "speed");
        progressBarIntent.putExtra("speed", this.submitListener.renameClickListener.activity.speed);
        progressBarIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        progressBarIntent.putExtra("destination", this.submitListener.renameClickListener.activity.outputFile.getAbsolutePath());
        progressBarIntent.putExtra("path", this.submitListener.renameClickListener.activity.inputPath);
        this.submitListener.renameClickListener.activity.startActivity(progressBarIntent);
        // The rename dialog given at creation is dismissed last, after the progress screen starts.
        this.dialog.dismiss();
    }
}
