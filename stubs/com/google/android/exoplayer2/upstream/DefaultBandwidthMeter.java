// Stand-in for ExoPlayer 2.x's DefaultBandwidthMeter: measures nothing.
package com.google.android.exoplayer2.upstream;

/**
 * The default bandwidth meter.
 */
public class DefaultBandwidthMeter implements BandwidthMeter {

    public DefaultBandwidthMeter() {
    }
}
