/*
 * Runs the trim export once the interstitial ad closes. It releases the activity's player, stores
 * the typed output name, and calls trimVideo with the range seek bar's selected bounds. If the
 * activity's videoDuration is positive, ProgressBarActivity starts with the ffmpeg command, the
 * destination and the original path. Either way the dialog is dismissed.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

class TrimAdCloseListener extends AdListener
{
    final TrimRenameSubmitListener submitListener;
    final DialogInterface dialog;

    TrimAdCloseListener(TrimRenameSubmitListener submitListener, DialogInterface dialog)
    {
        this.submitListener = submitListener;
        this.dialog = dialog;
    }

    @Override
    public void onAdClosed()
    {
        super.onAdClosed();

        submitListener.clickListener.activity.player.release();
        submitListener.clickListener.activity.outputName = submitListener.editText.getText().toString();
        // Both bounds are multiplied by 1000, so a selected range of 5 to 12 is passed as 5000 and
        // 12000.
        submitListener.clickListener.activity.trimVideo(submitListener.clickListener.activity.rangeSeekBar.getSelectedMinValue().intValue() * 1000, submitListener.clickListener.activity.rangeSeekBar.getSelectedMaxValue().intValue() * 1000, submitListener.clickListener.activity.outputName);

        if (submitListener.clickListener.activity.videoDuration > 0)
        {
            Intent in = new Intent(submitListener.clickListener.activity, ProgressBarActivity.class);
            in.putExtra("duration", submitListener.clickListener.activity.videoDuration);
            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            in.putExtra("type", "nonsticker");
            in.putExtra("command", submitListener.clickListener.activity.ffmpegCommand);
            in.putExtra("destination", submitListener.clickListener.activity.outputFile.getAbsolutePath());
            in.putExtra("original_path", submitListener.clickListener.activity.inputPath);
            submitListener.clickListener.activity.startActivity(in);

            dialog.dismiss();
        }
        else
        {
            // With no positive duration nothing is started, and only a toast explains why.
            dialog.dismiss();

            Toast.makeText(submitListener.clickListener.activity.getApplicationContext(), "Video duration is too low to be processed.", Toast.LENGTH_LONG).show();
        }
    }
}
