/*
 * Cancel button of the rename dialog: cancels the dialog without reading the name, so no merge
 * command is built and no export starts.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.content.DialogInterface;

class IncreaseAudioCancelListener implements DialogInterface.OnClickListener {
    final IncreaseAudioRenameClickListener renameClickListener;

    IncreaseAudioCancelListener(IncreaseAudioRenameClickListener renameClickListener) {
        this.renameClickListener = renameClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
