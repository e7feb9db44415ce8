/*
 * Looks up TrimActivity's seven view fields by id in the inflated layout and clears them on
 * unbind. findRequiredViewAsType throws when an id is missing or the view has another type, using
 * the quoted field name in its message.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import omega.videoeditor.add.music.tovideo.R;

import org.florescu.android.rangeseekbar.RangeSeekBar;

public class TrimActivity_ViewBinding implements Unbinder {
  private TrimActivity target;

  public TrimActivity_ViewBinding(TrimActivity target, View source) {
    this.target = target;

    target.rangeSeekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'rangeSeekBar'", RangeSeekBar.class);
    target.backgroundImgBlur = Utils.findRequiredViewAsType(source, R.id.imageViewBackgroundBlur, "field 'backgroundImgBlur'", ImageView.class);
    target.tvright = Utils.findRequiredViewAsType(source, R.id.tvright, "field 'tvright'", TextView.class);
    // The id is spelled tvvleft, while the field is tvleft.
    target.tvleft = Utils.findRequiredViewAsType(source, R.id.tvvleft, "field 'tvleft'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.backTrim, "field 'back'", ImageView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.saveTrim, "field 'save'", ImageView.class);
    target.simpleExoPlayerView = Utils.findRequiredViewAsType(source, R.id.simpleExoPlayerTrim, "field 'simpleExoPlayerView'", PlayerView.class);
  }

  @Override
  public void unbind() {
    TrimActivity target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views, so they can be collected together with the
    // layout.
    target.rangeSeekBar = null;
    target.backgroundImgBlur = null;
    target.tvright = null;
    target.tvleft = null;
    target.back = null;
    target.save = null;
    target.simpleExoPlayerView = null;
  }
}
