/*
 * Fills the seek bar, blurred background, save, back and player-view fields of a SpeedActivity
 * from its inflated layout, and sets them back to null in unbind. unbind throws if the bindings
 * were already cleared.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.xw.repo.BubbleSeekBar;

import omega.videoeditor.add.music.tovideo.R;

public class SpeedActivity_ViewBinding implements Unbinder {
  private SpeedActivity target;

  public SpeedActivity_ViewBinding(SpeedActivity target, View source) {
    this.target = target;

    // Every view, including the BubbleSeekBar, is required: a missing id or a view of another
    // class throws an exception naming the field. SpeedActivity therefore uses these fields
    // without null checks.
    target.bubbleSeekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'bubbleSeekBar'", BubbleSeekBar.class);
    target.imageViewBackgroundBlurSpeed = Utils.findRequiredViewAsType(source, R.id.imageViewBackgroundBlurSpeed, "field 'imageViewBackgroundBlurSpeed'", ImageView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.saveReverse, "field 'save'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.backReverse, "field 'back'", ImageView.class);
    target.simpleExoPlayerView = Utils.findRequiredViewAsType(source, R.id.simpleExoPlayerSpeed, "field 'simpleExoPlayerView'", PlayerView.class);
  }

  @Override
  public void unbind() {
    SpeedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bubbleSeekBar = null;
    target.imageViewBackgroundBlurSpeed = null;
    target.save = null;
    target.back = null;
    target.simpleExoPlayerView = null;
  }
}
