/*
 * Binding that fills the reorderable row's thumbnail and options-button fields from the inflated
 * view by id, and clears both on unbind.
 */
package omega.videoeditor.add.music.tovideo.Adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import omega.videoeditor.add.music.tovideo.R;

public class RecyclerListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RecyclerListAdapter.ItemViewHolder holder;

  public RecyclerListAdapter$ItemViewHolder_ViewBinding(RecyclerListAdapter.ItemViewHolder holder,
      View source) {
    this.holder = holder;

    // Both views must be ImageViews under these ids, or the lookup throws with the field name in
    // the message.
    holder.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    holder.buttonOptions = Utils.findRequiredViewAsType(source, R.id.buttonOptions, "field 'buttonOptions'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecyclerListAdapter.ItemViewHolder holder = this.holder;
    // A repeated unbind throws instead of silently doing nothing.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.iv_image = null;
    holder.buttonOptions = null;
  }
}
