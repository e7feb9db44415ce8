/*
 * On Submit, stores the typed text as the merge output name and finds the largest width and height
 * among the activity's resolution strings. It then asks MergeActivity.prepareMergeCommand to build
 * a command for that size. If a command was produced, it starts ProgressBarActivity with the
 * duration, the command and the output file path.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Collections;

class MergeRenameSubmitListener implements DialogInterface.OnClickListener {
    final EditText editText;
    final MergeRenameClickListener clickListener;

    MergeRenameSubmitListener(MergeRenameClickListener clickListener, EditText editText) {
        this.clickListener = clickListener;
        this.editText = editText;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        this.clickListener.activity.outputName = this.editText.getText().toString();
        ArrayList<Integer> widths = new ArrayList<>();
        ArrayList<Integer> heights = new ArrayList<>();
        // Each entry must have the form WIDTHxHEIGHT, so 1280x720 gives 1280 and 720; a part that
        // is not an integer makes parseInt throw.
        for (int i = 0; i < this.clickListener.activity.resolutions.size(); i++) {
            String[] dimen = this.clickListener.activity.resolutions.get(i).split("x");
            widths.add(Integer.parseInt(dimen[0]));
            heights.add(Integer.parseInt(dimen[1]));
        }
        // The maxima are taken separately, so 1280x720 and 720x1280 together give 1280 by 1280.
        // Collections.max throws on an empty list, which happens when no resolutions remain.
        int maxWidth = Collections.max(widths);
        int maxHeight = Collections.max(heights);
        MergeActivity.prepareMergeCommand(this.clickListener.activity, maxWidth, maxHeight);
        // A null command means no progress screen is started.
        if (this.clickListener.activity.command != null) {
            Intent intent = new Intent(this.clickListener.activity, ProgressBarActivity.class);
            intent.putExtra("duration", this.clickListener.activity.duration);
            intent.putExtra("command", this.clickListener.activity.command);
            intent.putExtra("type", "nonsticker");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("destination", this.clickListener.activity.outputFile.getAbsolutePath());
            this.clickListener.activity.startActivity(intent);
            dialog.dismiss();
        }
    }
}
