/*
 * Looks up each view that IncreaseAudioActivity uses by its id and assigns it to the matching
 * field; unbind sets every one of these fields back to null. Every lookup is required, so a
 * missing view, or one of a different type, throws during binding. A second unbind throws because
 * the first call cleared target.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.xw.repo.BubbleSeekBar;

import omega.videoeditor.add.music.tovideo.R;

public class IncreaseAudioActivity_ViewBinding implements Unbinder {
    private IncreaseAudioActivity target;

    public IncreaseAudioActivity_ViewBinding(IncreaseAudioActivity target, View source) {
        this.target = target;

        target.cancelmusic = Utils.findRequiredViewAsType(source, R.id.musiccancel, "field 'cancelmusic'", ImageView.class);
        target.musicname = Utils.findRequiredViewAsType(source, R.id.musicname, "field 'musicname'", TextView.class);
        target.musicPlayPause = Utils.findRequiredViewAsType(source, R.id.musicPlayPause, "field 'musicPlayPause'", ImageView.class);
        target.save = Utils.findRequiredViewAsType(source, R.id.saveIncrBg, "field 'save'", ImageView.class);
        target.videoVolseekbar = Utils.findRequiredViewAsType(source, R.id.videoVolseekbar, "field 'videoVolseekbar'", BubbleSeekBar.class);
        // This field binds to the id R.id.musciVolSeekbar, which differs from the field name, so
        // renaming the id in the layout must be matched here.
        target.musicVolSeekbar = Utils.findRequiredViewAsType(source, R.id.musciVolSeekbar, "field 'musicVolSeekbar'", BubbleSeekBar.class);
        target.backgroundImgIncrAudio = Utils.findRequiredViewAsType(source, R.id.backgroundImgIncrAudio, "field 'backgroundImgIncrAudio'", ImageView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.backIncreaseAudio, "field 'back'", ImageView.class);
        // The player view for the video preview is bound to videoviewIncreaseAudio.
        target.simpleExoPlayerView = Utils.findRequiredViewAsType(source, R.id.videoviewIncreaseAudio, "field 'simpleExoPlayerView'", PlayerView.class);
    }

    @Override
    public void unbind() {
        IncreaseAudioActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second call reaches the exception above.
        this.target = null;


        // Nulling the fields drops the activity's references to its views once it is unbound.
        target.cancelmusic = null;
        target.musicname = null;
        target.musicPlayPause = null;
        target.save = null;
        target.videoVolseekbar = null;
        target.musicVolSeekbar = null;
        target.backgroundImgIncrAudio = null;
        target.back = null;
        target.simpleExoPlayerView = null;

    }
}
