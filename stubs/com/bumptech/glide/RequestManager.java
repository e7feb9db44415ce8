// Stand-in for Glide 3's RequestManager: load(path) gives a request that shows that file.
package com.bumptech.glide;

public class RequestManager {
    public DrawableRequestBuilder load(String path) {
        return new DrawableRequestBuilder(path);
    }
}
