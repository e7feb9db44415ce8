/*
 * On a tap, takes the sticker resource id at the row's position in the adapter's id array and asks
 * the stickers activity to add that sticker.
 */
package omega.videoeditor.add.music.tovideo.Adapters;

import android.view.View;

import omega.videoeditor.add.music.tovideo.Activities.StickersActivity;

class StickerClickListener implements View.OnClickListener {
    final StickersAdapter.StickerViewHolder holder;
    final StickersAdapter adapter;

    StickerClickListener(StickersAdapter.StickerViewHolder holder, StickersAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int stickerId = adapter.stickerIds[holder.getAdapterPosition()];
        ((StickersActivity)adapter.context).addStickerFromResource(stickerId);
    }
}
