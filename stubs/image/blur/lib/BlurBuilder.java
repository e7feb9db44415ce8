// Stand-in for Blurry (jp.wasabeef Blurry, renamed image.blur.lib.BlurBuilder here and not served): blurs a bitmap
// with a box blur of a copy scaled down 8 times. With a listener set, the blurred image goes to the listener's
// onImageReady, posted on the main thread, and the ImageView is left alone; without one it is set on the ImageView.
package image.blur.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

public class BlurBuilder {
    private static final int SCALE = 8;

    public static Composer create(Context context) {
        return new Composer(context);
    }

    public static class Composer {
        private final Context context;
        private int radius = 25;
        private BlurListener listener;

        Composer(Context context) {
            this.context = context;
        }

        public Composer setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Composer setListener(BlurListener listener) {
            this.listener = listener;
            return this;
        }

        public BitmapComposer from(Bitmap bitmap) {
            return new BitmapComposer(this, bitmap);
        }
    }

    public static class BitmapComposer {
        private final Composer composer;
        private final Bitmap bitmap;

        BitmapComposer(Composer composer, Bitmap bitmap) {
            this.composer = composer;
            this.bitmap = bitmap;
        }

        public void into(ImageView target) {
            BitmapDrawable drawable = new BitmapDrawable(composer.context.getResources(), blur(bitmap, composer.radius));
            if (composer.listener == null) {
                target.setImageDrawable(drawable);
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> composer.listener.onImageReady(drawable));
        }
    }

    /**
     * Scales the bitmap down SCALE times and averages each pixel with its neighbours up to radius / SCALE away,
     * first along rows, then along columns.
     */
    static Bitmap blur(Bitmap source, int radius) {
        int width = Math.max(1, source.getWidth() / SCALE);
        int height = Math.max(1, source.getHeight() / SCALE);
        Bitmap small = Bitmap.createScaledBitmap(source, width, height, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        int reach = Math.max(1, radius / SCALE);
        pixels = blurPass(pixels, width, height, reach, true);
        pixels = blurPass(pixels, width, height, reach, false);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int[] blurPass(int[] in, int width, int height, int reach, boolean alongRows) {
        int[] out = new int[in.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = -reach; k <= reach; k++) {
                    int sx = alongRows ? x + k : x;
                    int sy = alongRows ? y : y + k;
                    if (sx < 0 || sx >= width || sy < 0 || sy >= height) {
                        continue;
                    }
                    int c = in[sy * width + sx];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                out[y * width + x] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        return out;
    }
}
