// Stand-in for ExoPlayer 2.x's DefaultDataSourceFactory: accepted by ExtractorMediaSource, makes nothing.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

/**
 * Makes data sources for local and remote URIs.
 */
public final class DefaultDataSourceFactory implements DataSource.Factory {

    public DefaultDataSourceFactory(Context context, String userAgent) {
    }
}
