/*
 * Submit button of the audio name dialog. It stores the typed name and has the activity build its
 * merge command. It then hands the command, duration and destination to ProgressBarActivity and
 * closes the audio screen.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

class IncreaseAudioSubmitListener implements DialogInterface.OnClickListener {
    final EditText nameInput;
    final IncreaseAudioRenameClickListener renameClickListener;

    IncreaseAudioSubmitListener(IncreaseAudioRenameClickListener renameClickListener, EditText editText) {
        this.renameClickListener = renameClickListener;
        this.nameInput = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.renameClickListener.activity.outputName = this.nameInput.getText().toString();
        // This call comes before ffmpegCommand and outputFile are read for the intent below.
        this.renameClickListener.activity.buildMergeCommand(this.renameClickListener.activity.outputName);
        Intent i = new Intent(this.renameClickListener.activity, ProgressBarActivity.class);
        // The preview music is stopped before the progress screen starts.
        this.renameClickListener.activity.musicPlayer.stop();
        i.putExtra("duration", this.renameClickListener.activity.videoDuration);
        i.putExtra("command", this.renameClickListener.activity.ffmpegCommand);
        i.putExtra("type", "nonsticker");
        i.putExtra("destination", this.renameClickListener.activity.outputFile.getAbsolutePath());
        this.renameClickListener.activity.startActivity(i);
        // Finishing the activity before dismissing means nothing of the audio screen remains after
        // submit.
        this.renameClickListener.activity.finish();
        dialog.dismiss();
    }
}
