/*
 * Binding that assigns the row's circular image and name views from the inflated layout by id, and
 * nulls them again on unbind.
 */
package omega.videoeditor.add.music.tovideo.Adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import omega.videoeditor.add.music.tovideo.R;

public class RecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecyclerViewAdapter$ViewHolder holder;

  public RecyclerViewAdapter$ViewHolder_ViewBinding(RecyclerViewAdapter$ViewHolder holder,
      View source) {
    this.holder = holder;

    // The layout id is image_view while the field is image. The lookup throws if that view is
    // missing or is not a CircleImageView.
    holder.image = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'image'", CircleImageView.class);
    holder.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    RecyclerViewAdapter$ViewHolder holder = this.holder;
    // Calling unbind twice throws. The holder reference is cleared first.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.image = null;
    holder.name = null;
  }
}
