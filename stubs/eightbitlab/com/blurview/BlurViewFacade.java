// Stand-in for Dimezis' BlurViewFacade (eightbitlab.com.blurview 1.6, not served here): the settings of a BlurView,
// each returning the facade; the stand-in BlurView does not blur, so they change nothing.
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

public class BlurViewFacade {

    public BlurViewFacade setFrameClearDrawable(Drawable windowBackground) {
        return this;
    }

    public BlurViewFacade setBlurAlgorithm(RenderScriptBlur algorithm) {
        return this;
    }

    public BlurViewFacade setBlurRadius(float radius) {
        return this;
    }

    public BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
        return this;
    }
}
