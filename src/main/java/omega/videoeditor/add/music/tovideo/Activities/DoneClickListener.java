/*
 * Done button on the progress screen; it passes the activity's finished output path to
 * handleOutputVideo.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

class DoneClickListener implements View.OnClickListener {
    final ProgressBarActivity activity;

    DoneClickListener(ProgressBarActivity progressBarActivity) {
        this.activity = progressBarActivity;
    }

    public void onClick(View view) {
        activity.handleOutputVideo(activity.outputPath);
    }
}
