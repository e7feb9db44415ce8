/*
 * Reopens the last saved video on the picker screen. It looks up the saved URI and checks that it
 * resolves to an existing file, then swaps the menu for the player view. After that it either
 * blurs a thumbnail into the background before preparing the player or prepares the player at
 * once.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.videoeditor.app.core.common.utils.BitmapHolder;
import com.media.editor.shared.core.utils.MediaUtils;
import common.general.app.video.editor.utils.VideoThumbnailUtils;

import image.blur.lib.BlurBuilder;

import java.io.File;

class RecentVideoClickListener implements View.OnClickListener {
    final VideoPickerActivity activity;

    RecentVideoClickListener(VideoPickerActivity videoPickerActivity) {
        this.activity = videoPickerActivity;
    }

    public void onClick(View view) {
        this.activity.videoUri = this.activity.getSavedVideoUri();
        String filePath = MediaUtils.getPath(this.activity, this.activity.videoUri);
        // The checks are joined with ||, so a missing saved URI, a path that cannot be resolved
        // and a deleted file all end in the same toast and leave the screen unchanged.
        if (filePath == null || this.activity.videoUri == null || !new File(filePath).exists()) {
            Toast.makeText(this.activity.getApplicationContext(), "No recent video found", Toast.LENGTH_LONG).show();
            return;
        }
        // The menu views are hidden before any thumbnail work, so the player area shows while the
        // blur is still running.
        this.activity.coordinatorLayout.setVisibility(View.GONE);
        this.activity.blurView.setVisibility(View.GONE);
        this.activity.imageViewLogo.setVisibility(View.GONE);
        this.activity.simpleExoPlayerView.setVisibility(View.VISIBLE);
        Bitmap videoBitmap = VideoThumbnailUtils.getThumbnail(this.activity, this.activity.videoUri);
        BitmapHolder bitmapHolder = BitmapHolder.getInstance();
        // If no frame can be taken, the progress bar is hidden and the player prepared here.
        if (videoBitmap != null) {
            // Blur the video frame asynchronously into the background image
            BlurBuilder.Composer blurComposer = BlurBuilder.create(this.activity);
            // The radius 90 is passed to the blur builder as it is. The blurred result arrives in
            // BlurredBitmapCallback, which also prepares the player, so both branches end in
            // preparePlayer.
            blurComposer.setRadius(90);
            blurComposer.setListener(new BlurredBitmapCallback(this, bitmapHolder));
            blurComposer.from(videoBitmap).into(this.activity.imageViewBlurredImg);
        } else {
            this.activity.progressBar.setVisibility(View.GONE);
            this.activity.preparePlayer();
        }
    }
}
