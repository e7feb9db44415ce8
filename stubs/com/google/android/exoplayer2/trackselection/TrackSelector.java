// Stand-in for ExoPlayer 2.x's TrackSelector: a type only; the stand-in player has no tracks.
package com.google.android.exoplayer2.trackselection;

/**
 * Chooses the tracks a player renders.
 */
public abstract class TrackSelector {
}
