/*
 * The test class is itself the renderer's sample stream. setUp enables the renderer with this
 * class as its source, and each read hands out the format once, then the queued sample times in
 * order, then end of stream. The renderer's output callback copies each decoded entry's text into
 * delivered, so each assertion compares that list with the render positions reached so far.
 */
package com.google.android.exoplayer2.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.BaseRenderer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.FormatHolder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Feeds the metadata renderer a format and samples at 0, 100 and 200 ms through its stream. */
@RunWith(RobolectricTestRunner.class)
public class MetadataRendererTest implements BaseRenderer.SampleStream {

    private static final Format FORMAT = new Format(DefaultMetadataDecoderFactory.MIME_TYPE, null, 0);

    private final ArrayDeque<Long> samplesMs = new ArrayDeque<>(Arrays.asList(0L, 100L, 200L));
    private final List<String> delivered = new ArrayList<>();
    private boolean formatSent;
    private MetadataRenderer renderer;

    @Before
    public void setUp() throws Exception {
        // Only the first entry of each decoded metadata is read, so each sample is expected to
        // decode to a single TextEntry.
        renderer = new MetadataRenderer(metadata -> delivered.add(((DefaultMetadataDecoderFactory.TextEntry) metadata.get(0)).text), null);
        renderer.enable(0, new Format[] {FORMAT}, this);
    }

    /** Format first (-5), then one sample per read (-4), then end of stream. */
    @Override
    public int read(FormatHolder formatHolder, MetadataInputBuffer buffer, boolean formatRequired) {
        if (!formatSent) {
            formatSent = true;
            formatHolder.format = FORMAT;
            return -5;
        }
        // poll returns null once the three times are used up, and that turns this read into the
        // end of stream.
        Long timeMs = samplesMs.poll();
        if (timeMs == null) {
            buffer.setFlags(4);
            return -4;
        }
        byte[] text = ("at " + timeMs).getBytes(StandardCharsets.UTF_8);
        buffer.ensureSpaceForWrite(text.length);
        buffer.data.put(text);
        // Sample times are kept in milliseconds but buffers take microseconds, so 100 ms becomes
        // 100000.
        buffer.timeUs = timeMs * 1000;
        return -4;
    }

    /**
     * Positions are given in milliseconds and converted on each call; repeated calls give the
     * renderer several passes at the same position.
     */
    private void render(long positionMs, int times) throws Exception {
        for (int i = 0; i < times; i++) {
            renderer.render(positionMs * 1000, 0);
        }
    }

    @Test
    public void deliversEachSampleOnceItsTimeIsReached() throws Exception {
        render(0, 4);
        assertEquals(Arrays.asList("at 0"), delivered);
        assertFalse(renderer.isEnded());
        render(100, 2);
        assertEquals(Arrays.asList("at 0", "at 100"), delivered);
        assertTrue(renderer.isEnded());
        render(300, 3);
        assertEquals(Arrays.asList("at 0", "at 100", "at 200"), delivered);
    }

    @Test
    public void resetDropsPendingSamples() throws Exception {
        render(0, 4);
        renderer.onPositionReset(0L, false);
        // After the reset, moving past 200 ms adds nothing to what was delivered before it.
        render(300, 3);
        assertEquals(Arrays.asList("at 0"), delivered);
        assertTrue(renderer.isEnded());
    }

    @Test
    public void supportsOnlyTheFactorysMimeType() {
        assertEquals(4, renderer.supportsFormat(FORMAT));
        // The same MIME type with a non-null second argument gets a different answer from FORMAT,
        // and an unrelated MIME type gets a third answer.
        assertEquals(2, renderer.supportsFormat(new Format(DefaultMetadataDecoderFactory.MIME_TYPE, new Object(), 0)));
        assertEquals(0, renderer.supportsFormat(new Format("application/id3", null, 0)));
    }
}
