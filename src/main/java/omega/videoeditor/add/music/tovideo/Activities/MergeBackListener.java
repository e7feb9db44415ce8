/*
 * Makes a view click act like the back key by calling onBackPressed on the given MergeActivity.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

class MergeBackListener implements View.OnClickListener
{
    final MergeActivity activity;

    MergeBackListener(MergeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.onBackPressed();
    }
}
