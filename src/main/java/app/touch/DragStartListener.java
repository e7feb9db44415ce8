/*
 * Lets a caller be told to begin dragging the given view holder.
 */
package app.touch;

import android.support.v7.widget.RecyclerView;

public interface DragStartListener
{
    void onStartDrag(RecyclerView.ViewHolder holder);
}
