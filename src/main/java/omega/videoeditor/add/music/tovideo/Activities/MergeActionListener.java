package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

class MergeActionListener implements View.OnClickListener
{
    final MergeActivity activity;

    MergeActionListener(MergeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Starts the merge from the action button.
        activity.startMerge();
    }
}
