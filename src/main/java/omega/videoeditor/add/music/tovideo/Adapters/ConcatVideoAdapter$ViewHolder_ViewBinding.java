/*
 * Binding that assigns the concat cell's image, frame and checkbox fields from the inflated row by
 * id, and nulls them again on unbind.
 */
package omega.videoeditor.add.music.tovideo.Adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import omega.videoeditor.add.music.tovideo.R;

public class ConcatVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConcatVideoAdapter$ViewHolder holder;

  public ConcatVideoAdapter$ViewHolder_ViewBinding(ConcatVideoAdapter$ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    // The layout id is frame while the field is frameLayout; the quoted string names the field for
    // the lookup's error message.
    holder.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frameLayout'", FrameLayout.class);
    holder.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ConcatVideoAdapter$ViewHolder holder = this.holder;
    // Unbinding twice throws. The holder reference is dropped before the fields are cleared.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.iv_image = null;
    holder.frameLayout = null;
    holder.checkBox = null;
  }
}
