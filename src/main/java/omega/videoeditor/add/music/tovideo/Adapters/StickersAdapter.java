/*
 * Shows a grid of sticker images from an array of drawable resource ids, each loaded by Picasso at
 * 150 by 150 pixels. The array is used as given: the item count is its length and positions index
 * it directly. Taps on a sticker go to StickerClickListener with the holder and this adapter.
 */
package omega.videoeditor.add.music.tovideo.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import omega.videoeditor.add.music.tovideo.R;

public class StickersAdapter extends RecyclerView.Adapter<StickersAdapter.StickerViewHolder> {

    Context context;
    int[] stickerIds;

    public StickersAdapter(Context context, int[] stickerIds) {
        this.context = context;
        this.stickerIds = stickerIds;
    }

    @Override
    public void onBindViewHolder(StickerViewHolder holder, int position) {

        // resize without a crop option forces exactly 150x150, so a non-square drawable is
        // stretched rather than cropped.
        Picasso.get().load(this.stickerIds[position]).resize(150, 150).into(holder.imageViewSticker);

    }

    @Override
    public int getItemCount() {
        return this.stickerIds.length;
    }

    @Override
    public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with the adapter's stored context. attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sticker, parent, false);

        return new StickerViewHolder(view);
    }

    public class StickerViewHolder extends RecyclerView.ViewHolder {

        ImageView imageViewSticker;

        public StickerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            imageViewSticker.setOnClickListener(new StickerClickListener(this, StickersAdapter.this));
        }
    }

}
