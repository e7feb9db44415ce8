package omega.videoeditor.add.music.tovideo.Utils.CropUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Video frame with a crop rectangle (skeleton, to be completed).
 */
public class CropVideoView extends View {
    public CropVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFixedAspectRatio(boolean fixed) {
    }

    public void setAspectRatio(int x, int y) {
    }
}
