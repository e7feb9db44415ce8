/*
 * Binding that assigns the sticker cell's image view from the inflated layout, and clears it on
 * unbind.
 */
package omega.videoeditor.add.music.tovideo.Adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import omega.videoeditor.add.music.tovideo.R;

public class StickersAdapter$StickerViewHolder_ViewBinding implements Unbinder {
  private StickersAdapter.StickerViewHolder holder;

  public StickersAdapter$StickerViewHolder_ViewBinding(StickersAdapter.StickerViewHolder holder,
      View source) {
    this.holder = holder;

    // The layout id is imageViewSticker1 while the field is imageViewSticker. The lookup throws if
    // the view is absent or not an ImageView.
    holder.imageViewSticker = Utils.findRequiredViewAsType(source, R.id.imageViewSticker1, "field 'imageViewSticker'", ImageView.class);
  }

  @Override
  public void unbind() {
    StickersAdapter.StickerViewHolder holder = this.holder;
    // Unbinding twice throws. The holder is nulled before the field.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.imageViewSticker = null;
  }
}
