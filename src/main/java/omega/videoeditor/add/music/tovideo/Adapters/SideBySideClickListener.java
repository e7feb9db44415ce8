/*
 * Passes a tap on a side-by-side list row to the side-by-side activity, which shows options for
 * the item at the row's current position in the adapter's list.
 */
package omega.videoeditor.add.music.tovideo.Adapters;

import android.view.View;

import omega.videoeditor.add.music.tovideo.Activities.SideBySideActivity;

class SideBySideClickListener implements View.OnClickListener {
    final SideBySideAdapter.ViewHolder holder;
    final SideBySideAdapter adapter;

    SideBySideClickListener(SideBySideAdapter.ViewHolder holder, SideBySideAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ((SideBySideActivity) adapter.context).showItemOptions(adapter.items, holder.getAdapterPosition());
    }
}
