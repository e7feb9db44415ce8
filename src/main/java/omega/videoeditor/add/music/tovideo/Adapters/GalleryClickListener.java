/*
 * Passes a tap on a gallery grid cell to the gallery activity, which opens a popup menu for that
 * item anchored on the cell's image.
 */
package omega.videoeditor.add.music.tovideo.Adapters;

import android.view.View;

import omega.videoeditor.add.music.tovideo.Activities.GalleryActivity;

class GalleryClickListener implements View.OnClickListener {
    /**
     * The adapter's context must be a GalleryActivity, or the cast in onClick throws.
     */
    final AdapterGridSingleLine.OriginalViewHolder viewHolder;
    final AdapterGridSingleLine adapter;

    GalleryClickListener(AdapterGridSingleLine.OriginalViewHolder viewHolder, AdapterGridSingleLine adapter) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ((GalleryActivity) adapter.context).showPopupMenu(viewHolder.getAdapterPosition(), adapter.items, viewHolder.image);
    }
}
