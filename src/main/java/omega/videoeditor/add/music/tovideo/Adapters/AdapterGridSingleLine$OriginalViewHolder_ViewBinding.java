/*
 * Binding that looks up the grid cell's image, name and root views by id in the inflated layout,
 * assigns them to the holder, and nulls them again on unbind.
 */
package omega.videoeditor.add.music.tovideo.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import omega.videoeditor.add.music.tovideo.R;

public class AdapterGridSingleLine$OriginalViewHolder_ViewBinding implements Unbinder {
  private AdapterGridSingleLine.OriginalViewHolder holder;

  public AdapterGridSingleLine$OriginalViewHolder_ViewBinding(AdapterGridSingleLine.OriginalViewHolder holder, View source) {
    this.holder = holder;

    // findRequired lookups throw if the id is missing from the layout or the view has another
    // type; the quoted field name appears in that error.
    holder.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    holder.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    holder.lyt_parent = Utils.findRequiredView(source, R.id.lyt_parent, "field 'lyt_parent'");
  }

  @Override
  public void unbind() {
    AdapterGridSingleLine.OriginalViewHolder holder = this.holder;
    // A second unbind throws. The holder reference is dropped before its fields are cleared.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.image = null;
    holder.name = null;
    holder.lyt_parent = null;
  }
}
