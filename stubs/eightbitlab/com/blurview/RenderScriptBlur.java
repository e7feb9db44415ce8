// Stand-in for Dimezis' RenderScriptBlur (eightbitlab.com.blurview 1.6, not served here): the blur algorithm handed
// to a BlurView; the stand-in BlurView does not blur, so it holds nothing.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur {

    public RenderScriptBlur(Context context) {
    }
}
