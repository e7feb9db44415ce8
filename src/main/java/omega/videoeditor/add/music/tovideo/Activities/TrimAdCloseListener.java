package omega.videoeditor.add.music.tovideo.Activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

/**
 * Starts the trim once the ad closes, so processing always waits for the ad.
 */
class TrimAdCloseListener extends AdListener
{
    final TrimRenameSubmitListener holder;
    final DialogInterface dialog;

    TrimAdCloseListener(TrimRenameSubmitListener holder, DialogInterface dialog)
    {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onAdClosed()
    {
        super.onAdClosed();

        holder.clickListener.activity.player.release();
        holder.clickListener.activity.outputName = holder.editText.getText().toString();
        // Seek bar values are multiplied by 1000 before use, so 2 to 5 becomes 2000 to 5000.
        holder.clickListener.activity.trimVideo(holder.clickListener.activity.rangeSeekBar.getSelectedMinValue().intValue() * 1000, holder.clickListener.activity.rangeSeekBar.getSelectedMaxValue().intValue() * 1000, holder.clickListener.activity.outputName);

        // A zero or negative duration starts no processing; the user gets a message instead.
        if (holder.clickListener.activity.videoDuration > 0)
        {
            Intent in = new Intent(holder.clickListener.activity, ProgressBarActivity.class);
            in.putExtra("duration", holder.clickListener.activity.videoDuration);
            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            in.putExtra("type", "nonsticker");
            in.putExtra("command", holder.clickListener.activity.ffmpegCommand);
            in.putExtra("destination", holder.clickListener.activity.outputFile.getAbsolutePath());
            in.putExtra("original_path", holder.clickListener.activity.inputPath);
            holder.clickListener.activity.startActivity(in);

            dialog.dismiss();
        }
        else
        {
            dialog.dismiss();

            Toast.makeText(holder.clickListener.activity.getApplicationContext(), "Video duration is too low to be processed.", Toast.LENGTH_LONG).show();
        }
    }
}
