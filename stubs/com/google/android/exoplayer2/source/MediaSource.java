// Stand-in for ExoPlayer 2.x's MediaSource: a type only.
package com.google.android.exoplayer2.source;

/**
 * Media a player can prepare.
 */
public interface MediaSource {
}
