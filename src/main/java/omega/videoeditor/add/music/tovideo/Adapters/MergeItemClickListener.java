/*
 * Passes a tap on a merge list row to the merge activity, together with the adapter's list and the
 * row's position at the moment of the tap.
 */
package omega.videoeditor.add.music.tovideo.Adapters;

import android.view.View;

import omega.videoeditor.add.music.tovideo.Activities.MergeActivity;

class MergeItemClickListener implements View.OnClickListener {
    /**
     * The position is read when the tap happens, so it follows the row after moves, and it is -1
     * for a holder that is no longer bound.
     */
    final RecyclerListAdapter.ItemViewHolder holder;
    final RecyclerListAdapter adapter;

    MergeItemClickListener(RecyclerListAdapter.ItemViewHolder holder, RecyclerListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ((MergeActivity) adapter.context).onItemClick(adapter.items, holder.getAdapterPosition());
    }
}
