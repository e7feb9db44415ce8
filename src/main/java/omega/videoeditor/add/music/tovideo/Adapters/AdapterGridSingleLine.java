/*
 * Shows a list of VideoItem entries as grid cells, each with a thumbnail loaded by Glide and the
 * item's name. The adapter keeps the caller's list, not a copy, so outside changes need a notify
 * call. Each cell's root view sends clicks to GalleryClickListener along with the holder and this
 * adapter.
 */
package omega.videoeditor.add.music.tovideo.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import app.model.VideoItem;

import java.util.ArrayList;

import omega.videoeditor.add.music.tovideo.R;

public class AdapterGridSingleLine extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<VideoItem> items;
    Context context;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public AdapterGridSingleLine(Context context, ArrayList<VideoItem> items) {

        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // onCreateViewHolder only creates OriginalViewHolder, so this check always passes with the
        // present code.
        if (holder instanceof OriginalViewHolder) {

            final OriginalViewHolder gridHolder = (OriginalViewHolder) holder;

            // Glide loads asynchronously and ties the request to the target view, so a recycled
            // cell's earlier load is replaced instead of landing on the wrong item.
            Glide.with(context)
                    .load(items.get(position).getThumbnailPath())
                    .into(gridHolder.image);

            gridHolder.name.setText(items.get(position).getName());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_image_single_line, parent, false);
        return new OriginalViewHolder(view);
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView name;

        View lyt_parent;

        public OriginalViewHolder(View itemView) {
            super(itemView);
            // bind assigns lyt_parent, so it has to run before the click listener is attached on
            // the next line.
            ButterKnife.bind(this, itemView);
            lyt_parent.setOnClickListener(new GalleryClickListener(this,AdapterGridSingleLine.this));
        }
    }

}
