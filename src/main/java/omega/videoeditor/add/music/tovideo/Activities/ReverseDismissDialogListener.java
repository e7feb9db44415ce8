/*
 * Negative button of the reverse name dialog: closes it without changing any state on the reverse
 * screen.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.content.DialogInterface;

class ReverseDismissDialogListener implements DialogInterface.OnClickListener {
    final ReverseActivity activity;

    ReverseDismissDialogListener(ReverseActivity reverseActivity) {
        this.activity = reverseActivity;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
