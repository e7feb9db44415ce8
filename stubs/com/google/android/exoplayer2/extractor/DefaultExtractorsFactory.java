// Stand-in for ExoPlayer 2.x's DefaultExtractorsFactory: makes no extractors.
package com.google.android.exoplayer2.extractor;

/**
 * The default extractors factory.
 */
public final class DefaultExtractorsFactory implements ExtractorsFactory {

    public DefaultExtractorsFactory() {
    }
}
