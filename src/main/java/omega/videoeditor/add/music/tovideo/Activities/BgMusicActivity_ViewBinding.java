/*
 * Binds and unbinds the view fields of BgMusicActivity. The constructor looks up each required
 * view in the source view by id and casts it to the field's type, and unbind clears the same
 * fields.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import omega.videoeditor.add.music.tovideo.R;

public class BgMusicActivity_ViewBinding implements Unbinder
{
    private BgMusicActivity target;

    public BgMusicActivity_ViewBinding(BgMusicActivity target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted field name goes into that message.
        target.back = Utils.findRequiredViewAsType(source, R.id.backBgMusic, "field 'back'", ImageView.class);
        target.addmusic = Utils.findRequiredViewAsType(source, R.id.addmusic, "field 'addmusic'", ImageView.class);
        target.imageViewBackgroundBlur = Utils.findRequiredViewAsType(source, R.id.imageViewBackgroundBlurBgMusic, "field 'imageViewBackgroundBlur'", ImageView.class);
        target.simpleExoPlayerView = Utils.findRequiredViewAsType(source, R.id.simpleExoPlayerBgMusic, "field 'simpleExoPlayerView'", PlayerView.class);
    }

    @Override
    public void unbind()
    {
        BgMusicActivity target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.addmusic = null;
        target.imageViewBackgroundBlur = null;
        target.simpleExoPlayerView = null;
    }
}
