/*
 * Holder shape for a concatenation list cell with an image, a checkbox and a frame. Its click
 * handler does nothing, and long clicks return false, so they are left unconsumed.
 */
package omega.videoeditor.add.music.tovideo.Adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class ConcatVideoAdapter$ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    ImageView iv_image;

    CheckBox checkBox;

    FrameLayout frameLayout;

    protected ConcatVideoAdapter$ViewHolder() {
        super(null);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }

}
