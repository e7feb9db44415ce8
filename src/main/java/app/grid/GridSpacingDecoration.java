/*
 * Sets item offsets so grid cells share a fixed spacing. getItemOffsets finds the column from the
 * adapter position and the span count, then splits the spacing between the left and right sides by
 * column. Whether the outer edges are padded decides the top and bottom gaps.
 */
package app.grid;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration
{
    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge)
    {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        if (includeEdge)
        {
            // Example with spacing 12, spanCount 3 and column 1: left = 12 - 12*1/3 = 8 and right
            // = 2*12/3 = 8, using integer division.
            outRect.left = spacing - this.spacing * column / spanCount;
            outRect.right = (column + 1) * this.spacing / spanCount;

            if (position < spanCount)
                outRect.top = this.spacing;
            outRect.bottom = this.spacing;
        }
        else
        {
            outRect.left = this.spacing * column / spanCount;
            outRect.right = this.spacing - (column + 1) * this.spacing / spanCount;

            if (position >= spanCount)
                outRect.top = this.spacing;
        }
    }
}
