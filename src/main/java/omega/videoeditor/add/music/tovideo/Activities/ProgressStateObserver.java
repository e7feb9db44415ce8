/*
 * Reacts to each progress value published for an ffmpeg job and updates ProgressBarActivity's
 * screen through the connection's activity. A value below 100 other than -1 moves the circular
 * bar. A value of 100 shows the result card and back button, loads an ad and stops FfmpegService,
 * then sends the output to the audio or the video ready handler based on its extension. A value of
 * -1 shows a failure state and also stops the service. A value above 100 changes only the stored
 * progress.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

import org.apache.commons.io.FilenameUtils;

import java.io.File;

import omega.videoeditor.add.music.tovideo.R;
import omega.videoeditor.add.music.tovideo.Services.FfmpegService;

class ProgressStateObserver implements Observer<Integer> {
    final FfmpegServiceConnection connection;

    ProgressStateObserver(FfmpegServiceConnection connection) {
        this.connection = connection;
    }

    @Override // android.arch.lifecycle.Observer
    public void onChanged(Integer value) {
        // The value is stored before any check, so the activity's progress holds every reported
        // number, including -1.
        this.connection.activity.progress = value;
        Log.d("ProgressVideo", "" + this.connection.activity.progress);
        if (this.connection.activity.progress.intValue() < 100 && this.connection.activity.progress.intValue() != -1) {
            this.connection.activity.circularProgressBar.setProgress(this.connection.activity.progress.intValue());
        } else if (this.connection.activity.progress.intValue() == 100) {
            ProgressBarActivity progressBarActivity = this.connection.activity;
            progressBarActivity.circularProgressBar.setProgress(progressBarActivity.progress.intValue());
            this.connection.activity.cardView.setVisibility(View.VISIBLE);
            this.connection.activity.cancel.setVisibility(View.GONE);
            this.connection.activity.adView.loadAd(new AdRequest.Builder().build());
            this.connection.activity.imageViewBack.setVisibility(View.VISIBLE);
            // The service is stopped explicitly once the job ends, here and in the failure branch.
            Intent serviceIntent = new Intent(this.connection.activity, FfmpegService.class);
            this.connection.activity.stopService(serviceIntent);
            try {
                String fileName = FilenameUtils.getBaseName(this.connection.activity.outputPath);
                String extension = FilenameUtils.getExtension(this.connection.activity.outputPath);
                // Only the extension decides the branch, and the comparison is case-sensitive.
                // Output ending in mp3 is treated as audio and gets a default album image, and
                // return skips the media scan below.
                if (extension.equals("mp3")) {
                    this.connection.activity.isAudio = true;
                    this.connection.activity.thumbnail.setImageResource(R.drawable.bg_default_album_art);
                    this.connection.activity.onMp3Ready(this.connection.activity.outputPath, fileName);
                    return;
                }
                // Video path: a thumbnail is taken from the output file, then the ready handler
                // runs, then scanMedia is called and a MEDIA_SCANNER_SCAN_FILE broadcast is sent
                // for the same file URI.
                this.connection.activity.thumbnail.setImageBitmap(ProgressBarActivity.getThumbnail(this.connection.activity.outputPath));
                this.connection.activity.onVideoReady(this.connection.activity.outputPath, fileName);
                this.connection.activity.scanMedia();
                File videofile = new File(this.connection.activity.outputPath);
                Uri fileContentUri = Uri.fromFile(videofile);
                this.connection.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", fileContentUri));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (this.connection.activity.progress.intValue() == -1) {
            // Failure path: failed is set to true, the error text is shown, and the delete, share
            // and information controls are hidden while the card and back button appear.
            this.connection.activity.failed = true;
            this.connection.activity.detail.setText("Video processing failed. Please try again.");
            this.connection.activity.cardView.setVisibility(View.VISIBLE);
            this.connection.activity.cancel.setVisibility(View.GONE);
            this.connection.activity.delete.setVisibility(View.GONE);
            this.connection.activity.share.setVisibility(View.GONE);
            this.connection.activity.information.setVisibility(View.GONE);
            this.connection.activity.adView.loadAd(new AdRequest.Builder().build());
            this.connection.activity.imageViewBack.setVisibility(View.VISIBLE);
            Intent serviceIntent = new Intent(this.connection.activity, FfmpegService.class);
            this.connection.activity.stopService(serviceIntent);
            Toast.makeText(this.connection.activity, "Video processing failed", Toast.LENGTH_LONG).show();
        }
    }
}
