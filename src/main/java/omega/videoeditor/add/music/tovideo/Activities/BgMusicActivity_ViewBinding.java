package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.google.android.exoplayer2.ui.PlayerView;

import omega.videoeditor.add.music.tovideo.R;

public class BgMusicActivity_ViewBinding implements Unbinder
{
    private BgMusicActivity target;

    public BgMusicActivity_ViewBinding(BgMusicActivity target, View source)
    {
        this.target = target;

        // Each view is looked up by ID and checked against the stated type; the quoted text names
        // the field in errors.
        target.back = butterknife.a.a_2.b(source, R.id.backBgMusic, "field 'back'", ImageView.class);
        target.addmusic = butterknife.a.a_2.b(source, R.id.addmusic, "field 'addmusic'", ImageView.class);
        target.imageViewBackgroundBlur = butterknife.a.a_2.b(source, R.id.imageViewBackgroundBlurBgMusic, "field 'imageViewBackgroundBlur'", ImageView.class);
        target.simpleExoPlayerView = butterknife.a.a_2.b(source, R.id.simpleExoPlayerBgMusic, "field 'simpleExoPlayerView'", PlayerView.class);
    }
}
