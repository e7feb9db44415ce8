/*
 * Starts dragging a reorderable list row as soon as a finger touches it, through the adapter's
 * drag helper.
 */
package omega.videoeditor.add.music.tovideo.Adapters;

import android.view.MotionEvent;
import android.view.View;

import android.support.v4.view.MotionEventCompat;

class ItemTouchListener implements View.OnTouchListener {
    final RecyclerListAdapter adapter;
    final RecyclerListAdapter.ItemViewHolder holder;

    ItemTouchListener(RecyclerListAdapter adapter, RecyclerListAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Masking removes the pointer index, and ACTION_DOWN comes only for the first finger, so
        // later fingers do not start a second drag.
        if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN)
            adapter.dragHelper.onStartDrag(holder);
        // Returning false leaves the event unconsumed, so other touch and click handling on the
        // view still runs.
        return false;
    }
}
