// Stand-in for Dimezis' BlurView (eightbitlab.com.blurview 1.6, not served here): a plain FrameLayout that shows its
// children without blurring what lies behind it; setupWith returns a facade whose settings change nothing.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurViewFacade setupWith(ViewGroup rootView) {
        return new BlurViewFacade();
    }
}
