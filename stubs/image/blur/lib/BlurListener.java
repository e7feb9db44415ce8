// Stand-in for Blurry's ImageComposer.ImageComposerListener (jp.wasabeef Blurry, renamed image.blur.lib here and
// not served): receives the blurred image.
package image.blur.lib;

import android.graphics.drawable.BitmapDrawable;

public interface BlurListener {

    void onImageReady(BitmapDrawable drawable);
}
