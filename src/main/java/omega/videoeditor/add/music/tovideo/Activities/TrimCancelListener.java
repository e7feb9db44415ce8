/*
 * Dialog button listener whose click cancels the dialog, keeping a reference to the given
 * TrimRenameClickListener.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.content.DialogInterface;

class TrimCancelListener implements DialogInterface.OnClickListener
{
    final TrimRenameClickListener host;

    TrimCancelListener(TrimRenameClickListener host)
    {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }
}
