// Stand-in for ExoPlayer 2.x's BandwidthMeter: a type only.
package com.google.android.exoplayer2.upstream;

/**
 * Estimates bandwidth.
 */
public interface BandwidthMeter {
}
