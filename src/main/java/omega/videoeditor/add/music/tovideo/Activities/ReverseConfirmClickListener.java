/*
 * Handles the confirm button of the reverse screen's name dialog. It stores the typed name in both
 * outputName and fileName. A video short enough for the limit goes either straight to the progress
 * screen with its original file or to compression first. A longer one is rejected with a toast.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

class ReverseConfirmClickListener implements DialogInterface.OnClickListener {
    final ReverseActivity activity;
    final EditText input;

    ReverseConfirmClickListener(ReverseActivity reverseActivity, EditText editText) {
        this.activity = reverseActivity;
        this.input = editText;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.outputName = this.input.getText().toString();
        this.activity.fileName = this.input.getText().toString();
        dialogInterface.dismiss();
        // resolution holds width and height as strings; parseInt throws NumberFormatException if
        // either is not a number, by which time the dialog is already gone.
        int width = Integer.parseInt(this.activity.resolution[0]);
        int height = Integer.parseInt(this.activity.resolution[1]);
        // duration is in seconds: the limit is 3 minutes, and anything longer gets the rejection toast.
        if (this.activity.duration <= 180) {
            // Videos of 720 or more in both dimensions are compressed first
            if (width < 720 || height < 720) {
                // This path passes false when saving the name, where the success runnable passes
                // true after compression.
                this.activity.saveVideoName(this.activity.outputName, false);
                this.activity.player.release();
                Intent intent = new Intent(this.activity, ProgressBarActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("destination", this.activity.destinationPath);
                intent.putExtra("path", this.activity.videoPath);
                intent.putExtra("isAudioReverse", this.activity.checkBoxAudio.isChecked());
                // These extras match those sent after compression, except that path is the
                // original video path.
                intent.putExtra("command", this.activity.command);
                intent.putExtra("type", "reverse");
                intent.putExtra("duration", String.valueOf(this.activity.duration));
                this.activity.startActivity(intent);
                return;
            }
            // Example: a 1280 by 720 video passes both size checks and is compressed; a 1280 by
            // 640 video goes straight to reversal because its height is under 720.
            this.activity.compressVideo();
            return;
        }
        // Reached only when duration is over 180.
        Toast.makeText(this.activity.getApplicationContext(), "Sorry, you cannot reverse video greater than 3 minutes", Toast.LENGTH_LONG).show();
    }
}
