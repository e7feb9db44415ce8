/*
 * Cancel button of the speed name dialog: cancels the dialog without reading the name, so nothing
 * is exported.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.content.DialogInterface;

class SpeedRenameCancelListener implements DialogInterface.OnClickListener {
    final SpeedRenameClickListener renameClickListener;

    SpeedRenameCancelListener(SpeedRenameClickListener renameClickListener) {
        this.renameClickListener = renameClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
