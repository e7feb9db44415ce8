package com.google.android.exoplayer2.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.a_2;
import com.google.android.exoplayer2.p;
import com.google.android.exoplayer2.q;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Feeds the metadata renderer h a format and samples at 0, 100 and 200 ms through its stream. */
@RunWith(RobolectricTestRunner.class)
public class MetadataRendererTest implements a_2.SampleStream {

    private static final p FORMAT = new p(d_2.MIME_TYPE, null, 0);

    private final ArrayDeque<Long> samplesMs = new ArrayDeque<>(Arrays.asList(0L, 100L, 200L));
    private final List<String> delivered = new ArrayList<>();
    private boolean formatSent;
    private h renderer;

    @Before
    public void setUp() throws Exception {
        renderer = new h(metadata -> delivered.add(((d_2.TextEntry) metadata.get(0)).text), null);
        renderer.enable(0, new p[] {FORMAT}, this);
    }

    /** Format first (-5), then one sample per read (-4), then end of stream. */
    @Override
    public int read(q formatHolder, f_2 buffer, boolean formatRequired) {
        if (!formatSent) {
            formatSent = true;
            formatHolder.a = FORMAT;
            return -5;
        }
        Long timeMs = samplesMs.poll();
        if (timeMs == null) {
            buffer.setFlags(4);
            return -4;
        }
        byte[] text = ("at " + timeMs).getBytes(StandardCharsets.UTF_8);
        buffer.ensureSpaceForWrite(text.length);
        buffer.data.put(text);
        buffer.d = timeMs * 1000;
        return -4;
    }

    private void render(long positionMs, int times) throws Exception {
        for (int i = 0; i < times; i++) {
            renderer.a(positionMs * 1000, 0);
        }
    }

    @Test
    public void deliversEachSampleOnceItsTimeIsReached() throws Exception {
        render(0, 4);
        assertEquals(Arrays.asList("at 0"), delivered);
        assertFalse(renderer.b());
        render(100, 2);
        assertEquals(Arrays.asList("at 0", "at 100"), delivered);
        assertTrue(renderer.b());
        render(300, 3);
        assertEquals(Arrays.asList("at 0", "at 100", "at 200"), delivered);
    }

    @Test
    public void resetDropsPendingSamples() throws Exception {
        render(0, 4);
        renderer.a(0L, false);
        render(300, 3);
        assertEquals(Arrays.asList("at 0"), delivered);
        assertTrue(renderer.b());
    }

    @Test
    public void supportsOnlyTheFactorysMimeType() {
        assertEquals(4, renderer.a(FORMAT));
        assertEquals(2, renderer.a(new p(d_2.MIME_TYPE, new Object(), 0)));
        assertEquals(0, renderer.a(new p("application/id3", null, 0)));
    }
}
