package omega.videoeditor.add.music.tovideo.Activities;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.videoeditor.app.core.common.utils.BitmapHolder;
import com.videoeditor.app.core.common.utils.FilePathUtils;
import com.videoeditor.app.core.common.utils.VideoFrameUtils;

import java.io.File;

class RecentVideoClickListener implements View.OnClickListener {
    final VideoPickerActivity activity;

    RecentVideoClickListener(VideoPickerActivity videoPickerActivity) {
        this.activity = videoPickerActivity;
    }

    /**
     * Loads the saved recent video into the player, with a blurred frame as the background.
     */
    public void onClick(View view) {
        this.activity.videoUri = this.activity.getSavedVideoUri();
        String filePath = FilePathUtils.getPath(this.activity, this.activity.videoUri);
        // The path is resolved before the null check, so getPath must accept a null URI; a missing
        // file on disk also counts as no recent video.
        if (filePath == null || this.activity.videoUri == null || !new File(filePath).exists()) {
            Toast.makeText(this.activity.getApplicationContext(), "No recent video found", 1).show();
            return;
        }
        this.activity.coordinatorLayout.setVisibility(View.GONE);
        this.activity.blurView.setVisibility(View.GONE);
        this.activity.imageViewLogo.setVisibility(View.GONE);
        this.activity.simpleExoPlayerView.setVisibility(View.VISIBLE);
        Bitmap videoBitmap = VideoFrameUtils.getFrame(this.activity, this.activity.videoUri);
        BitmapHolder videoHelper = BitmapHolder.getInstance();
        // If no frame can be taken, the layout is already switched but nothing calls
        // preparePlayer, so the progress bar stays up.
        if (videoBitmap != null) {
            // Blur the video frame asynchronously into the background image
            d.a.a.b_2.b_3 create = d.a.a.b_2.a(this.activity);
            // Blur strength of 90.
            create.a(90);
            create.a(new BlurredBitmapCallback(this, videoHelper));
            create.a(videoBitmap).a(this.activity.imageViewBlurredImg);
        }
    }
}
