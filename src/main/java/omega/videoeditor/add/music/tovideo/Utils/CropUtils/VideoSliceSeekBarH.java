package omega.videoeditor.add.music.tovideo.Utils.CropUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Seek bar under the crop preview (skeleton, to be completed).
 */
public class VideoSliceSeekBarH extends View {
    public VideoSliceSeekBarH(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
