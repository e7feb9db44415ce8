// Stand-in for Glide 3's entry point (the served glide 3.7.0 needs the support library's Fragment,
// which cannot load here): Glide.with(context) gives a RequestManager.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    public static RequestManager with(Context context) {
        // Context ignored here; Glide ties requests to its lifecycle.
        return new RequestManager();
    }
}
