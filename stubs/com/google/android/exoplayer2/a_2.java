// Stand-in for ExoPlayer's BaseRenderer, under the name the metadata renderer (metadata.h) extends:
// keeps the track type and index, and reads samples from a stream the host hands it.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.metadata.f_2;

/**
 * Base of a renderer. The host enables it with its index, formats and a {@link SampleStream},
 * then calls render; readSource passes each read on to that stream.
 */
public abstract class a_2 {

    /** Where a renderer's samples come from: returns -4 (sample read), -5 (format read) or -3 (nothing read). */
    public interface SampleStream {
        int read(q formatHolder, f_2 buffer, boolean formatRequired);
    }

    private int index;
    private SampleStream stream;

    /** trackType as in C (4 = metadata); nothing here reads it back. */
    public a_2(int trackType) {
    }

    /** Hands the renderer its index and stream, and tells it the stream's formats (onStreamChanged). */
    public final void enable(int index, p[] formats, SampleStream stream) throws ExoPlaybackException {
        this.index = index;
        this.stream = stream;
        a(formats, 0);
    }

    /** onStreamChanged. */
    protected void a(p[] formats, long offsetUs) throws ExoPlaybackException {
    }

    /** onPositionReset. */
    protected void a(long positionUs, boolean joining) {
    }

    /** render. */
    public abstract void a(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException;

    /** supportsFormat. */
    public abstract int a(p format);

    /** isEnded. */
    public abstract boolean b();

    public abstract boolean isReady();

    /** onDisabled. */
    protected void q() {
    }

    /** readSource: -4 sample read, -5 format read, -3 nothing read. */
    protected final int a(q formatHolder, f_2 buffer, boolean formatRequired) {
        return stream == null ? -3 : stream.read(formatHolder, buffer, formatRequired);
    }

    /** getIndex. */
    protected final int n() {
        return index;
    }

    /** supportsFormatDrm: true when no DRM is needed. */
    protected static boolean a(Object drmSessionManager, Object drmInitData) {
        return drmInitData == null || drmSessionManager != null;
    }
}
