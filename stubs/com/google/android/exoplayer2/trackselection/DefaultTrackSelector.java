// Stand-in for ExoPlayer 2.x's DefaultTrackSelector: accepted by the player factory, selects nothing.
package com.google.android.exoplayer2.trackselection;

/**
 * The default track selector.
 */
public class DefaultTrackSelector extends TrackSelector {

    public DefaultTrackSelector(TrackSelection.Factory adaptiveTrackSelectionFactory) {
    }
}
