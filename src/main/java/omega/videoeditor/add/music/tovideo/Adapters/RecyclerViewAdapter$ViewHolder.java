/*
 * Holder shape for a row with a circular image and a name, both package-private so a binding in
 * this package can assign them.
 */
package omega.videoeditor.add.music.tovideo.Adapters;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class RecyclerViewAdapter$ViewHolder extends RecyclerView.ViewHolder {

    CircleImageView image;

    TextView name;

    protected RecyclerViewAdapter$ViewHolder() {
        super(null);
    }
}
