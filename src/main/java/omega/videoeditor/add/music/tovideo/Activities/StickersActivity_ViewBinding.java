/*
 * Connects StickersActivity's view fields to the views in its layout by id, and clears them again
 * on unbind. The constructor looks up each field once. findRequiredViewAsType throws when a view
 * is missing or has another type, and names the quoted field in the message.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.xiaopo.flying.sticker.StickerView;

import omega.videoeditor.add.music.tovideo.R;

public class StickersActivity_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind; that null marks the bindings as already cleared.
   */
  private StickersActivity target;

  public StickersActivity_ViewBinding(StickersActivity target, View source) {
    this.target = target;

    target.imageViewBack = Utils.findRequiredViewAsType(source, R.id.backStickers, "field 'imageViewBack'", ImageView.class);
    target.imageViewSave = Utils.findRequiredViewAsType(source, R.id.saveStickers, "field 'imageViewSave'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewStickers, "field 'recyclerView'", RecyclerView.class);
    target.imageViewBlur = Utils.findRequiredViewAsType(source, R.id.bgImgBlurStickers, "field 'imageViewBlur'", ImageView.class);
    target.stickerView = Utils.findRequiredViewAsType(source, R.id.sticker_view, "field 'stickerView'", StickerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout1, "field 'tabLayout'", TabLayout.class);
    target.simpleExoPlayerView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'simpleExoPlayerView'", PlayerView.class);
  }

  @Override
  public void unbind() {
    StickersActivity target = this.target;
    // A second unbind finds target null and throws, because the field is cleared before the views
    // are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so they can be collected
    // together with the layout.
    target.imageViewBack = null;
    target.imageViewSave = null;
    target.recyclerView = null;
    target.imageViewBlur = null;
    target.stickerView = null;
    target.tabLayout = null;
    target.simpleExoPlayerView = null;
  }
}
