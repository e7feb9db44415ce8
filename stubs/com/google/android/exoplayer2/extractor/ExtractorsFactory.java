// Stand-in for ExoPlayer 2.x's ExtractorsFactory: a type only.
package com.google.android.exoplayer2.extractor;

/**
 * Makes the extractors for container formats.
 */
public interface ExtractorsFactory {
}
