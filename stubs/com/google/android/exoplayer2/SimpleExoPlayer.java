// Stand-in for ExoPlayer 2.x's SimpleExoPlayer: plays nothing, keeps position, duration and
// play/pause state. The duration is read with MediaMetadataRetriever when a source is prepared.
package com.google.android.exoplayer2;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

/**
 * While prepared and told to play, the position advances with elapsed real time scaled by the
 * speed, up to the duration; seekTo sets it.
 */
public class SimpleExoPlayer implements Player {

    /** C.TIME_UNSET: the duration is not known. */
    private static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private final Context context;
    private boolean prepared;
    private boolean playWhenReady;
    private float volume = 1f;
    private PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
    private long durationMs = TIME_UNSET;
    private long basePositionMs;
    private long baseRealtimeMs;

    protected SimpleExoPlayer(Context context) {
        this.context = context;
    }

    /**
     * Unlike ExoPlayer, which prepares on its playback thread and reports the duration later, this
     * stub reads the duration at once, and only for an ExtractorMediaSource; any other source
     * leaves it unknown.
     */
    public void prepare(MediaSource mediaSource) {
        durationMs = TIME_UNSET;
        if (mediaSource instanceof ExtractorMediaSource) {
            durationMs = readDurationMs(((ExtractorMediaSource) mediaSource).getUri());
        }
        prepared = true;
        basePositionMs = 0;
        baseRealtimeMs = SystemClock.elapsedRealtime();
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        rebase();
        this.playWhenReady = playWhenReady;
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /**
     * This stub only stores the volume; ExoPlayer applies it to its audio renderers.
     */
    public void setVolume(float audioVolume) {
        volume = audioVolume;
    }

    public float getVolume() {
        return volume;
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        rebase();
        this.playbackParameters = playbackParameters == null ? PlaybackParameters.DEFAULT : playbackParameters;
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }

    @Override
    public void seekTo(long positionMs) {
        basePositionMs = Math.max(0, positionMs);
        if (durationMs != TIME_UNSET) {
            basePositionMs = Math.min(basePositionMs, durationMs);
        }
        baseRealtimeMs = SystemClock.elapsedRealtime();
    }

    @Override
    public long getCurrentPosition() {
        long position = basePositionMs;
        // In this stub the position follows elapsed real time times the speed, not decoded media,
        // so it advances even though nothing plays.
        if (prepared && playWhenReady) {
            position += (long) ((SystemClock.elapsedRealtime() - baseRealtimeMs) * playbackParameters.speed);
        }
        if (durationMs != TIME_UNSET) {
            position = Math.min(position, durationMs);
        }
        return position;
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    @Override
    public void release() {
        rebase();
        prepared = false;
    }

    /** Freezes the position reached so far before the play state or speed changes. */
    private void rebase() {
        basePositionMs = getCurrentPosition();
        baseRealtimeMs = SystemClock.elapsedRealtime();
    }

    private long readDurationMs(Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            String path = null;
            if ("content".equals(uri.getScheme())) {
                try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        path = cursor.getString(0);
                    }
                }
            } else {
                path = uri.getPath();
            }
            if (path != null) {
                retriever.setDataSource(path);
            } else {
                retriever.setDataSource(context, uri);
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? TIME_UNSET : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return TIME_UNSET;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
