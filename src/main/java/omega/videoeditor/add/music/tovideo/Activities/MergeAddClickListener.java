/*
 * Passes a view click to pickVideo on the MergeActivity given at construction, and holds that
 * activity for the listener's lifetime.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

class MergeAddClickListener implements View.OnClickListener
{
    final MergeActivity activity;

    MergeAddClickListener(MergeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Picks another video from the add button.
        activity.pickVideo();
    }
}
