// Stand-in for ExoPlayer 2.x's DataSource: only its Factory type.
package com.google.android.exoplayer2.upstream;

/**
 * Reads media data; only the factory type is used.
 */
public interface DataSource {

    interface Factory {
    }
}
