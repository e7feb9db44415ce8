/*
 * Button handler that cancels the dialog it is attached to, which runs that dialog's cancel
 * callbacks before dismissing it.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.content.DialogInterface;

 class DialogCancelListener implements DialogInterface.OnClickListener {

    final StickersActivity.ApplyStickersTask dialogOwner;

    DialogCancelListener(StickersActivity.ApplyStickersTask dialogOwner) {
        this.dialogOwner = dialogOwner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
