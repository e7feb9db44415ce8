/*
 * Dialog button listener that cancels the dialog it was clicked in, which also fires any cancel
 * listener set on that dialog.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.content.DialogInterface;

class MergeCancelListener implements DialogInterface.OnClickListener
{
    final MergeRenameClickListener host;

    MergeCancelListener(MergeRenameClickListener host)
    {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }
}
