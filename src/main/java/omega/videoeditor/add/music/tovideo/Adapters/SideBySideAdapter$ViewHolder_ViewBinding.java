/*
 * Binding that fills the side-by-side row's thumbnail, seek bar and options button from the
 * inflated view by id, and nulls all three on unbind.
 */
package omega.videoeditor.add.music.tovideo.Adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xw.repo.BubbleSeekBar;

import omega.videoeditor.add.music.tovideo.R;

public class SideBySideAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SideBySideAdapter.ViewHolder holder;

  public SideBySideAdapter$ViewHolder_ViewBinding(SideBySideAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    // The seek bar must be a BubbleSeekBar under id seekbar. The holder's constructor configures
    // it right after binding, so a failed lookup throws first.
    holder.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekBar'", BubbleSeekBar.class);
    holder.buttonOptions = Utils.findRequiredViewAsType(source, R.id.buttonOptions, "field 'buttonOptions'", ImageView.class);
  }

  @Override
  public void unbind() {
    SideBySideAdapter.ViewHolder holder = this.holder;
    // A repeated unbind throws. The holder reference is dropped before its fields are cleared.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.iv_image = null;
    holder.seekBar = null;
    holder.buttonOptions = null;
  }
}
