/*
 * Runs side-by-side joining end to end with two ffmpeg-made clips that both have sound: a 2 s
 * 640x360 clip loaded on the home screen and a 3 s 320x240 clip picked on the join screen. After
 * the result is saved as "both", the test waits for the processing screen and checks the output
 * with ffprobe. The expected 960x360 is the two widths added (640 + 320) at the taller clip's
 * height (360).
 */
package omega.videoeditor.add.music.tovideo;

import android.app.AlertDialog;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import omega.videoeditor.add.music.tovideo.Activities.SideBySideActivity;
import omega.videoeditor.add.music.tovideo.Activities.VideoPickerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home screen, Join, "Side By Side Joining": the loaded clip and a picked one become one video as
 * wide as both, with both soundtracks mixed.
 */
@RunWith(RobolectricTestRunner.class)
public class SideBySideTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void joinsTwoClipsSideBySide() throws Exception {
        File first = TestMedia.video(tmp.getRoot(), "first.mp4", 2, 640, 360, true);
        File second = TestMedia.video(tmp.getRoot(), "second.mp4", 3, 320, 240, true);
        VideoPickerActivity home = TestApp.homeWithVideo(first);
        TestApp.click(home, R.id.addVideoCard);
        // The Join card opens a list dialog; clickOnItem(0) picks its first entry and only the
        // positive button confirms the choice.
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(choice).clickOnItem(0);
        choice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        SideBySideActivity screen = TestApp.next(home);

        // The screen reads the first clip's size through its content uri, as a device's retriever can.
        DataSource source = DataSource.toDataSource(screen, Uri.parse(screen.getIntent().getStringExtra("uri")));
        // By this point the retriever only knows the clip by file path, because TestMedia.describe
        // keys by path. The width and height are added again under the content uri the screen
        // received, so a lookup by that uri also finds them.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");

        // TestMedia.add inserts the second clip into the media store and registers its metadata.
        // TestApp.pick then answers the screen's pick request with the new content uri.
        TestApp.pick(screen, R.id.addvideo, TestMedia.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, second,
                System.currentTimeMillis()));
        TestApp.click(screen, R.id.saveReverse);
        AlertDialog naming = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) ((ViewGroup) shadowOf(naming).getView()).getChildAt(0)).setText("both");
        naming.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.idle();

        // The process helper waits up to 120 s for 100 or -1, so a failed job reaches this
        // assertion as -1.
        assertEquals(100, (int) TestApp.process(screen).progress);
        File out = new File(TestApp.outputFolder(), "both.mp4");
        assertEquals("960\n360", TestMedia.probe(out, "stream=width,height"));
        // The mix lasts as long as the longer (second) soundtrack.
        String audio = TestMedia.probe(out, "stream=codec_type,duration").replaceAll("\\s+", " ");
        // Whitespace is collapsed, so the audio stream's "audio" and its duration sit side by
        // side: 3.xx s means the 3 s clip's sound sets the length.
        assertTrue(audio, audio.matches(".*audio 3\\.\\d+.*"));
    }
}
