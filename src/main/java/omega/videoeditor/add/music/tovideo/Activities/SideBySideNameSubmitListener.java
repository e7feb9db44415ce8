/*
 * Submit button of the side-by-side name dialog. When a second video has been picked, it builds
 * the merge command from the typed name and starts ProgressBarActivity with the command,
 * destination and the longer duration. Otherwise it only shows a toast.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

class SideBySideNameSubmitListener implements DialogInterface.OnClickListener {
    final EditText nameInput;
    final SideBySideRenameClickListener renameClickListener;

    SideBySideNameSubmitListener(SideBySideRenameClickListener renameClickListener, EditText editText) {
        this.renameClickListener = renameClickListener;
        this.nameInput = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String name = this.nameInput.getText().toString();
        // pickedUri serves as the sign that a second video exists; with it null, no command is
        // built.
        if (this.renameClickListener.activity.pickedUri != null) {
            this.renameClickListener.activity.buildMergeCommand(name);
            Intent progressBarIntent = new Intent(this.renameClickListener.activity, ProgressBarActivity.class);
            progressBarIntent.putExtra("command", this.renameClickListener.activity.ffmpegCommand);
            progressBarIntent.putExtra("destination", this.renameClickListener.activity.outputFilePath);
            // CLEAR_TOP reuses an existing progress screen in the task; unlike the audio flow,
            // this activity is not finished here.
            progressBarIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            progressBarIntent.putExtra("type", "nonsticker");
            Log.d("video1", "Duration of 1st video: " + this.renameClickListener.activity.firstVideoDuration);
            Log.d("video2", "Duration of 2nd video: " + this.renameClickListener.activity.pickedVideoDuration);
            // The longer of the two videos sets the progress duration
            if (this.renameClickListener.activity.firstVideoDuration > this.renameClickListener.activity.pickedVideoDuration) {
                // Example: 30 against 45 takes the second branch and sends 45, and equal values
                // fall to the else branch and send the first.
                progressBarIntent.putExtra("duration", this.renameClickListener.activity.firstVideoDuration);
            } else if (this.renameClickListener.activity.firstVideoDuration < this.renameClickListener.activity.pickedVideoDuration) {
                progressBarIntent.putExtra("duration", this.renameClickListener.activity.pickedVideoDuration);
            } else {
                progressBarIntent.putExtra("duration", this.renameClickListener.activity.firstVideoDuration);
            }
            this.renameClickListener.activity.startActivity(progressBarIntent);
            return;
        }
        // Reached only when no second video was picked; the application context keeps the toast
        // from depending on this activity.
        Toast.makeText(this.renameClickListener.activity.getApplicationContext(), "Please upload second video", Toast.LENGTH_LONG).show();
    }
}
