/*
 * Opens the finished output in the in-app viewer. The output path becomes a content URI through
 * the app's FileProvider authority and is passed as a string extra, which the viewer parses back.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.View;

import java.io.File;

class OpenVideoViewClickListener implements View.OnClickListener {
    final ProgressBarActivity activity;

    OpenVideoViewClickListener(ProgressBarActivity progressBarActivity) {
        this.activity = progressBarActivity;
    }

    public void onClick(View view) {
        File file = new File(this.activity.outputPath);
        // getUriForFile throws IllegalArgumentException when the file's folder is not configured
        // for this provider authority.
        Uri uri = FileProvider.getUriForFile(this.activity, "omega.videoeditor.add.music.tovideo.provider", file);
        Intent intent = new Intent(this.activity, VideoViewActivity.class);
        intent.putExtra("uri", uri.toString());
        this.activity.startActivity(intent);
    }
}
