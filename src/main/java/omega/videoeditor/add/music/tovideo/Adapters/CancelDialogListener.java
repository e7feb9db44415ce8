/*
 * Closes the rename dialog when its cancel button is pressed, so the row's name stays as it was
 * and no rename request is sent.
 */
package omega.videoeditor.add.music.tovideo.Adapters;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final RenameClickListener renameListener;

    CancelDialogListener(RenameClickListener renameListener) {
        this.renameListener = renameListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
