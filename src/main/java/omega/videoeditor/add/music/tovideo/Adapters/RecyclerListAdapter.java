/*
 * Backs a reorderable list of video thumbnails. Rows show each VideoItem's bitmap, touches on the
 * thumbnail go to ItemTouchListener with this adapter and the holder, and the options button goes
 * to MergeItemClickListener. As a TouchAdapter it applies drags and swipes directly to the
 * caller's list, swapping entries on move and removing them on dismiss. A row is tinted grey while
 * it is being dragged.
 */
package omega.videoeditor.add.music.tovideo.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.touch.DragStartListener;
import app.touch.TouchAdapter;
import app.touch.TouchViewHolder;
import app.model.VideoItem;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;

import omega.videoeditor.add.music.tovideo.R;

public class RecyclerListAdapter extends RecyclerView.Adapter<RecyclerListAdapter.ItemViewHolder> implements TouchAdapter {

    @Override
    public int getItemCount() {
        return items.size();
    }

    Context context;
    ArrayList<VideoItem> items;

    final DragStartListener dragHelper;

    public RecyclerListAdapter(Context context, DragStartListener dragHelper, ArrayList<VideoItem> items) {
        this.dragHelper = dragHelper;
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        holder.iv_image.setImageBitmap(items.get(position).getThumbnail());


        // A new touch listener is attached on every bind, replacing the one left from the holder's
        // previous position.
        holder.iv_image.setOnTouchListener(new ItemTouchListener(this,holder));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.concat_item, parent, false);
        return new ItemViewHolder(view);
    }


    @Override
    public void onItemDismiss(int position) {
        // The shared list is changed before notifying, so the count the RecyclerView reads
        // matches. An out-of-range position throws.
        items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Swap exchanges just the two entries. For example, list [A,B,C] moved from 0 to 1 becomes
        // [B,A,C]. Returning true reports that the move was applied.
        Collections.swap(items, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder implements TouchViewHolder {

        ImageView buttonOptions;

        ImageView iv_image;


        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            buttonOptions.setOnClickListener(new MergeItemClickListener(this,RecyclerListAdapter.this));
        }

        /**
         * Grey highlight while the row is picked up; onItemClear resets it to transparent when the
         * gesture ends.
         */
        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }


    }
}
