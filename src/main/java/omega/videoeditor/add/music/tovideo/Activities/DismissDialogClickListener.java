/*
 * Dialog button handler that only dismisses the dialog; it stores the side-by-side rename listener
 * it is given but does not use it in the click.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.content.DialogInterface;

class DismissDialogClickListener implements DialogInterface.OnClickListener {
    final SideBySideRenameClickListener dialogHost;

    DismissDialogClickListener(SideBySideRenameClickListener sideBySideRenameClickListener) {
        this.dialogHost = sideBySideRenameClickListener;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
