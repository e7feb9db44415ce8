/*
 * Builds a send intent for the finished output and opens the system chooser, with the MIME family
 * taken from isAudio.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.view.View;

import java.io.File;

/**
 * Shares the output file through a chooser, by its FileProvider uri.
 */
class ShareVideoClickListener implements View.OnClickListener {
    final ProgressBarActivity activity;

    ShareVideoClickListener(ProgressBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType(activity.isAudio ? "audio/*" : "video/*");
        // getUriForFile needs this authority to match a provider declared in the manifest, and the
        // file to lie in one of its paths, or it throws IllegalArgumentException.
        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, "omega.videoeditor.add.music.tovideo.provider", new File(activity.outputPath)));
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(share, "Share Video!"));
    }
}
