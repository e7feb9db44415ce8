/*
 * Receives the blurred thumbnail made in VideoPickerActivity.onActivityResult and shows it as the
 * backdrop. It also stores it in the shared BitmapHolder so a later draft launch can reuse it,
 * hides the progress bar, and only then prepares the player on the picked video.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.videoeditor.app.core.common.utils.BitmapHolder;
import image.blur.lib.BlurListener;

class BlurredImageCallback implements BlurListener {
    final VideoPickerActivity activity;
    final BitmapHolder imageCache;

    BlurredImageCallback(VideoPickerActivity activity, BitmapHolder imageCache) {
        this.activity = activity;
        this.imageCache = imageCache;
    }

    @Override
    public void onImageReady(BitmapDrawable blurBitmap) {
        Bitmap bitmap = blurBitmap.getBitmap();
         activity.imageViewBlurredImg.setImageBitmap(bitmap);
         imageCache.setBitmap(bitmap);
         activity.progressBar.setVisibility(View.GONE);
         activity.preparePlayer();
    }
}
