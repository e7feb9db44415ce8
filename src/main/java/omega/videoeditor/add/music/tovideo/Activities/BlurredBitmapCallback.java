/*
 * Receives the blurred thumbnail from the recent-video flow. It shows the thumbnail as the picker
 * screen's background, stores it in the shared bitmap holder, then hides the spinner and starts
 * the player.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.videoeditor.app.core.common.utils.BitmapHolder;

import image.blur.lib.BlurListener;

class BlurredBitmapCallback implements BlurListener {
    final RecentVideoClickListener parent;
    final BitmapHolder bitmapHolder;

    BlurredBitmapCallback(RecentVideoClickListener listener, BitmapHolder bitmapHolder) {
        this.parent = listener;
        this.bitmapHolder = bitmapHolder;
    }

    @Override
    public void onImageReady(BitmapDrawable bitmapDrawable) {
        Bitmap bitmap = bitmapDrawable.getBitmap();
        parent.activity.imageViewBlurredImg.setImageBitmap(bitmap);
        bitmapHolder.setBitmap(bitmap);
        parent.activity.progressBar.setVisibility(View.GONE);
        // Player preparation runs last, after the background is set, as on the no-thumbnail path
        // of the recent-video click handler.
        parent.activity.preparePlayer();
    }
}
