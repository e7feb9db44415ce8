/*
 * Copies the five views of the reverse screen from an inflated root view into the fields of a
 * ReverseActivity, and sets them back to null in unbind. It has to be built after the layout is
 * set so the ids resolve, and unbind may run only once.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import omega.videoeditor.add.music.tovideo.R;

public class ReverseActivity_ViewBinding implements Unbinder {
  private ReverseActivity target;

  public ReverseActivity_ViewBinding(ReverseActivity target, View source) {
    this.target = target;

    // Each lookup checks both that the view exists and that it has the given class. On failure it
    // throws an exception naming the field in the quoted text, so a layout without one of these
    // ids stops binding at that lookup.
    target.save = Utils.findRequiredViewAsType(source, R.id.saveReverse, "field 'save'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.backReverse, "field 'back'", ImageView.class);
    target.backgroundImgBlur = Utils.findRequiredViewAsType(source, R.id.imageViewBackgroundBlurReverse, "field 'backgroundImgBlur'", ImageView.class);
    target.checkBoxAudio = Utils.findRequiredViewAsType(source, R.id.checkBoxAudioCheck, "field 'checkBoxAudio'", AppCompatCheckBox.class);
    target.simpleExoPlayerView = Utils.findRequiredViewAsType(source, R.id.simpleExoPlayerReverse, "field 'simpleExoPlayerView'", PlayerView.class);
  }

  @Override
  public void unbind() {
    ReverseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.save = null;
    target.back = null;
    target.backgroundImgBlur = null;
    target.checkBoxAudio = null;
    target.simpleExoPlayerView = null;
  }
}
