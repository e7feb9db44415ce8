// Stand-in for ExoPlayer 2.x's TrackSelection: only its Factory type.
package com.google.android.exoplayer2.trackselection;

/**
 * A selection of tracks; only the factory type is used.
 */
public interface TrackSelection {

    interface Factory {
    }
}
