// Stand-in for the design library's TabLayout (design 28, which cannot load here): a row of text tabs made from
// its TabItem children. The first tab starts selected; a tap selects a tab and tells the listeners
// (onTabUnselected for the old tab, then onTabSelected, or onTabReselected for the same tab), and the selected
// tab is underlined in the indicator colour.
package android.support.design.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {
    private final List<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    /**
     * Black until set, whereas TabLayout's indicator defaults to the theme's accent colour.
     */
    private final Paint indicatorPaint = new Paint();
    private int tabCount;
    private Tab selectedTab;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * A TabItem from the layout becomes a tab; other views are added as they are.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (!(child instanceof TabItem)) {
            // TabLayout throws for a child that is not a TabItem; this stub keeps the child.
            super.addView(child, index, params);
            return;
        }
        TextView tabView = new TextView(getContext());
        tabView.setText(((TabItem) child).text);
        tabView.setGravity(Gravity.CENTER);
        Tab tab = new Tab(tabCount++, tabView);
        tabView.setOnClickListener(v -> selectTab(tab));
        super.addView(tabView, -1, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        if (selectedTab == null) {
            selectedTab = tab;
        }
    }

    public void setSelectedTabIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        selectedListeners.add(listener);
    }

    private void selectTab(Tab tab) {
        Tab previous = selectedTab;
        if (previous == tab) {
            for (OnTabSelectedListener listener : new ArrayList<>(selectedListeners)) {
                listener.onTabReselected(tab);
            }
            return;
        }
        selectedTab = tab;
        invalidate();
        for (OnTabSelectedListener listener : new ArrayList<>(selectedListeners)) {
            listener.onTabUnselected(previous);
        }
        for (OnTabSelectedListener listener : new ArrayList<>(selectedListeners)) {
            listener.onTabSelected(tab);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selectedTab != null) {
            float height = 2 * getResources().getDisplayMetrics().density;
            canvas.drawRect(selectedTab.view.getLeft(), getHeight() - height, selectedTab.view.getRight(), getHeight(), indicatorPaint);
        }
    }

    public static final class Tab {
        final int position;
        final View view;

        Tab(int position, View view) {
            this.position = position;
            this.view = view;
        }

        public int getPosition() {
            return position;
        }
    }

    public interface OnTabSelectedListener {

        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
