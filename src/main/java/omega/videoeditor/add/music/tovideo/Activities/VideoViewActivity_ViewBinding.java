/*
 * Butter Knife binding for the viewer screen that binds and clears its single player view; unbind
 * throws IllegalStateException if it is called again after target is cleared.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import omega.videoeditor.add.music.tovideo.R;

public class VideoViewActivity_ViewBinding implements Unbinder {
    private VideoViewActivity target;

    public VideoViewActivity_ViewBinding(VideoViewActivity target, View source) {
        this.target = target;
        // Throws if the layout has no videoviewActivity view of type PlayerView.
        target.simpleExoPlayerView = Utils.findRequiredViewAsType(source, R.id.videoviewActivity, "field 'simpleExoPlayerView'", PlayerView.class);
    }

    public void unbind() {
        VideoViewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.simpleExoPlayerView = null;
    }
}
