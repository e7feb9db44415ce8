/*
 * Handles Submit in the trim naming dialog. If an interstitial ad is loaded, the ad is shown and
 * further handling goes to TrimAdCloseListener together with the dialog. Otherwise playback is
 * paused and the name is stored. trimVideo is then called for the selected range, and
 * ProgressBarActivity is started only when the activity's videoDuration is positive.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

class TrimRenameSubmitListener implements DialogInterface.OnClickListener {
    final EditText editText;
    final TrimRenameClickListener clickListener;

    TrimRenameSubmitListener(TrimRenameClickListener clickListener, EditText editText) {
        this.clickListener = clickListener;
        this.editText = editText;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        // When the ad is shown, none of the code below runs in this call, so the name is not read
        // and no trim is requested here.
        if (this.clickListener.activity.interstitialAd.isLoaded()) {
            this.clickListener.activity.interstitialAd.show();
            this.clickListener.activity.interstitialAd.setAdListener(new TrimAdCloseListener(this, dialog));
            return;
        }
        this.clickListener.activity.player.setPlayWhenReady(false);
        this.clickListener.activity.outputName = this.editText.getText().toString();
        // The seek bar bounds are multiplied by 1000, so a selection from 3 to 10 passes 3000 and
        // 10000 to trimVideo along with the name.
        this.clickListener.activity.trimVideo(this.clickListener.activity.rangeSeekBar.getSelectedMinValue().intValue() * 1000, this.clickListener.activity.rangeSeekBar.getSelectedMaxValue().intValue() * 1000, this.clickListener.activity.outputName);
        // videoDuration is read after trimVideo returns. A value of zero or less dismisses the
        // dialog and shows a toast instead of starting the progress screen.
        if (this.clickListener.activity.videoDuration > 0) {
            Intent intent = new Intent(this.clickListener.activity, ProgressBarActivity.class);
            intent.putExtra("duration", this.clickListener.activity.videoDuration);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("type", "nonsticker");
            intent.putExtra("command", this.clickListener.activity.ffmpegCommand);
            intent.putExtra("destination", this.clickListener.activity.outputFile.getAbsolutePath());
            // Unlike the merge flow, the source path is passed along with the destination.
            intent.putExtra("original_path", this.clickListener.activity.inputPath);
            this.clickListener.activity.startActivity(intent);
            dialog.dismiss();
            return;
        }
        dialog.dismiss();
        Toast.makeText(this.clickListener.activity.getApplicationContext(), "Video duration is too low to be processed.", Toast.LENGTH_LONG).show();
    }
}
