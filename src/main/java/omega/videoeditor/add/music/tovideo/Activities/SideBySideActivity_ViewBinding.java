/*
 * Binds the save, back, blurred-background, list and add-video views of the side-by-side screen
 * into a SideBySideActivity and nulls them in unbind. ButterKnife.bind in onCreate relies on it
 * before any of those fields are used.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import omega.videoeditor.add.music.tovideo.R;

public class SideBySideActivity_ViewBinding implements Unbinder {
  private SideBySideActivity target;

  public SideBySideActivity_ViewBinding(SideBySideActivity target, View source) {
    this.target = target;

    // Save and back are looked up under the same ids as in the reverse screen's binding, so the
    // side-by-side layout must declare those ids too.
    target.save = Utils.findRequiredViewAsType(source, R.id.saveReverse, "field 'save'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.backReverse, "field 'back'", ImageView.class);
    target.bgblur = Utils.findRequiredViewAsType(source, R.id.bgBlurSideBySide, "field 'bgblur'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recyclerview'", RecyclerView.class);
    target.addvideo = Utils.findRequiredViewAsType(source, R.id.addvideo, "field 'addvideo'", ImageView.class);
  }

  @Override
  public void unbind() {
    SideBySideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.save = null;
    target.back = null;
    target.bgblur = null;
    target.recyclerview = null;
    target.addvideo = null;
  }
}
