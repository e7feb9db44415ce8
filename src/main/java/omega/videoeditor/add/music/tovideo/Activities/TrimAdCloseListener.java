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

        holder.parent.activity.player.a();
        holder.parent.activity.outputName = holder.nameField.getText().toString();
        // Seek bar values are multiplied by 1000 before use, so 2 to 5 becomes 2000 to 5000.
        holder.parent.activity.getFFmpegCommand(holder.parent.activity.rangeSeekBar.getSelectedMinValue().intValue() * 1000, holder.parent.activity.rangeSeekBar.getSelectedMaxValue().intValue() * 1000, holder.parent.activity.outputName);

        // A zero or negative duration starts no processing; the user gets a message instead.
        if (holder.parent.activity.videoDuration > 0)
        {
            Intent in = new Intent(holder.parent.activity, ProgressBarActivity.class);
            in.putExtra("duration", holder.parent.activity.videoDuration);
            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            in.putExtra("type", "nonsticker");
            in.putExtra("command", holder.parent.activity.ffmpegCommand);
            in.putExtra("destination", holder.parent.activity.outputFile.getAbsolutePath());
            in.putExtra("original_path", holder.parent.activity.inputPath);
            holder.parent.activity.startActivity(in);

            dialog.dismiss();
        }
        else
        {
            dialog.dismiss();

            Toast.makeText(holder.parent.activity.getApplicationContext(), "Video duration is too low to be processed.", Toast.LENGTH_LONG).show();
        }
    }
}
