// Stand-in for Google Mobile Ads' VideoController (play-services-ads, not served here): the video of a native ad;
// as no ad ever loads there is no video, and its callbacks are never called.
package com.google.android.gms.ads;

public final class VideoController {

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {

        public void onVideoEnd() {
        }
    }
}
