package com.media.editor.shared.core.processing;

import android.content.Context;

/**
 * Init step called when a trim command has been built. It runs nothing: the command itself is run
 * by ProgressBarActivity through FfmpegService, and the ffmpeg runner needs no setup.
 */
public class FfmpegVideoProcessor {

    /**
     * Does nothing, so calling it any number of times has no effect.
     */
    public void start(Context context) {
    }
}
