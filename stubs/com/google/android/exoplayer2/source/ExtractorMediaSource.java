// Stand-in for ExoPlayer 2.x's ExtractorMediaSource: keeps the media Uri for the stand-in player.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

/**
 * A media source for a single file. getUri() is the stand-in's own; SimpleExoPlayer reads the
 * duration from it.
 */
public final class ExtractorMediaSource implements MediaSource {

    public interface EventListener {
        void onLoadError(java.io.IOException error);
    }

    private final Uri uri;

    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory,
                                Handler eventHandler, EventListener eventListener) {
        // The other arguments are ignored; onLoadError is never called.
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
