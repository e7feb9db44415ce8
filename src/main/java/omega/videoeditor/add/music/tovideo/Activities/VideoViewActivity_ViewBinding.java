package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import omega.videoeditor.add.music.tovideo.R;

/**
 * Binds the single player view of VideoViewActivity, and clears it on unbind.
 */
public class VideoViewActivity_ViewBinding implements Unbinder {
    private VideoViewActivity target;

    public VideoViewActivity_ViewBinding(VideoViewActivity paramVideoViewActivity, View paramView) {
        this.target = paramVideoViewActivity;
        paramVideoViewActivity.simpleExoPlayerView = Utils.findRequiredViewAsType(paramView, R.id.videoviewActivity, "field 'simpleExoPlayerView'", PlayerView.class);
    }

    /**
     * A second unbind throws, because target has already been cleared.
     */
    public void unbind() {
        VideoViewActivity localVideoViewActivity = this.target;
        if (localVideoViewActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        localVideoViewActivity.simpleExoPlayerView = null;
    }
}
