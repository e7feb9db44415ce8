package omega.videoeditor.add.music.tovideo.Activities;

import android.util.Log;
import android.view.View;

import custom.alert.dialog.lib.AlertBuilder;

/**
 * Asks for confirmation before stopping processing; the actual stop is left to
 * DeleteDialogListener, which receives this listener.
 */
class ProgressCancelClickListener implements View.OnClickListener{

    final ProgressBarActivity activity;

    ProgressCancelClickListener(ProgressBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        Log.d("clicked", "true_cancel");
        AlertBuilder alert = new AlertBuilder(activity);
        alert.setTitle("Processing");
        alert.setMessage("Do you want to stop the processing ?");
        alert.setButtonListener(new DeleteDialogListener(this));
        alert.setPositiveText("Yes");
        alert.setNegativeText("No");
        alert.show();
    }
}
