/*
 * Adapts ItemTouchHelper drag and swipe gestures to a TouchAdapter and to holders that implement
 * TouchViewHolder. Movement flags depend on the layout manager: grids allow dragging in four
 * directions and no swipe, and other layouts allow vertical drag and horizontal swipe. Moves and
 * swipes are passed on to the adapter by adapter position. Swiping fades the row as it travels,
 * and selection and release are reported to the holder.
 */
package app.touch;

import android.graphics.Canvas;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

public class SimpleItemTouchCallback extends ItemTouchHelper.Callback
{
    private final TouchAdapter adapter;

    public SimpleItemTouchCallback(TouchAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled()
    {
        // With long-press drag off, ItemTouchHelper drags an item only when its startDrag is
        // called.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled()
    {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder)
    {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager)
            return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.UP
                    | ItemTouchHelper.DOWN | ItemTouchHelper.RIGHT, 0);
        else
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START
                    | ItemTouchHelper.END);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target)
    {
        // A move across view types is refused; returning false leaves both items where they are.
        if (viewHolder.getItemViewType() != target.getItemViewType())
            return false;

        adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction)
    {
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive)
    {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE)
        {
            // Alpha falls linearly with swipe distance: on a 400 px wide row, a dX of -100 gives 1
            // - 100/400 = 0.75.
            float alpha = 1 - Math.abs(dX) / viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        }
        else
        {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState)
    {
        // The idle state is the release, which clearView handles, so only drag and swipe starts
        // reach onItemSelected.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE)
            if (viewHolder instanceof TouchViewHolder)
                ((TouchViewHolder) viewHolder).onItemSelected();

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder)
    {
        super.clearView(recyclerView, viewHolder);
        // The swipe fade set alpha on the item view, so it must be put back to 1 before the holder
        // is reused.
        viewHolder.itemView.setAlpha(1.0f);

        if (viewHolder instanceof TouchViewHolder)
            ((TouchViewHolder) viewHolder).onItemClear();
    }
}
