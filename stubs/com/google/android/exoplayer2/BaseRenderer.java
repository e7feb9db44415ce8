// Stand-in for ExoPlayer's BaseRenderer, which the metadata renderer extends: keeps the track type and index, and reads samples from a stream the host hands it.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.metadata.MetadataInputBuffer;

/**
 * Base of a renderer. The host enables it with its index, formats and a {@link SampleStream},
 * then calls render; readSource passes each read on to that stream.
 */
public abstract class BaseRenderer {

    /** Where a renderer's samples come from: returns -4 (sample read), -5 (format read) or -3 (nothing read). */
    public interface SampleStream {
        int read(FormatHolder formatHolder, MetadataInputBuffer buffer, boolean formatRequired);
    }

    private int index;
    private SampleStream stream;

    /** trackType as in C (4 = metadata); nothing here reads it back. */
    public BaseRenderer(int trackType) {
    }

    /** Hands the renderer its index and stream, and tells it the stream's formats (onStreamChanged). */
    public final void enable(int index, Format[] formats, SampleStream stream) throws ExoPlaybackException {
        this.index = index;
        this.stream = stream;
        // The offset is always 0 here, unlike ExoPlayer's real stream offset.
        onStreamChanged(formats, 0);
    }

    protected void onStreamChanged(Format[] formats, long offsetUs) throws ExoPlaybackException {
    }

    protected void onPositionReset(long positionUs, boolean joining) {
    }

    public abstract void render(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException;

    public abstract int supportsFormat(Format format);

    public abstract boolean isEnded();

    public abstract boolean isReady();

    protected void onDisabled() {
    }

    /** -4 sample read, -5 format read, -3 nothing read. */
    protected final int readSource(FormatHolder formatHolder, MetadataInputBuffer buffer, boolean formatRequired) {
        // With no stream yet this gives -3, where ExoPlayer's would throw.
        return stream == null ? -3 : stream.read(formatHolder, buffer, formatRequired);
    }

    protected final int getIndex() {
        return index;
    }

    /** True when no DRM is needed. */
    protected static boolean supportsFormatDrm(Object drmSessionManager, Object drmInitData) {
        return drmInitData == null || drmSessionManager != null;
    }
}
