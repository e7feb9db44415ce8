/*
 * Drives conversions through the TestApp helpers, starting from a home screen that holds a
 * generated test clip. convert opens the conversion list, taps the row whose text is the format,
 * fills in the name dialog and submits it. TestApp.process then runs the processing screen to the
 * end, and TestMedia.probe checks the files it wrote. Both conversions in the first test start
 * from the same home screen.
 */
package omega.videoeditor.add.music.tovideo;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import omega.videoeditor.add.music.tovideo.Activities.ProgressBarActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Conversion from the home screen: a format row is tapped, a name given, and the file converted on
 * the processing screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversionTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Opens the conversion screen from the home screen, taps the row of that format and submits the name. */
    private Activity convert(Activity home, String format, String name) throws Exception {
        TestApp.click(home, R.id.convertCard);
        Activity screen = TestApp.next(home);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // Only rows already laid out are checked, and every row whose text equals format is
        // clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (((android.widget.TextView) row.itemView).getText().toString().equals(format)) {
                row.itemView.performClick();
            }
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0)).setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the queued work run before the caller inspects the screen.
        TestApp.idle();
        return screen;
    }

    @Test
    public void convertsToMp3AndMov() throws Exception {
        Activity home = TestApp.homeWithVideo(TestMedia.video(tmp.getRoot(), "a.mp4", 3, 160, 120, true));
        ProgressBarActivity done = TestApp.process(convert(home, "mp3", "song"));
        assertEquals(100, (int) done.progress);
        File mp3 = new File(TestApp.outputFolder(), "MP3/song.mp3");
        assertEquals("audio", TestMedia.probe(mp3, "stream=codec_type"));
        // The bit rate must be within 8000 of 256000, so anything from 248000 to 264000 passes.
        assertEquals(256000, Integer.parseInt(TestMedia.probe(mp3, "format=bit_rate")), 8000);
        ImageView art = done.findViewById(R.id.thumbnail);
        // Audio output shows the default album-art drawable in place of a video frame.
        assertEquals(R.drawable.bg_default_album_art, shadowOf(art.getDrawable()).getCreatedFromResId());

        assertEquals(100, (int) TestApp.process(convert(home, "mov", "clip")).progress);
        assertTrue(TestMedia.probe(new File(TestApp.outputFolder(), "clip.mov"), "stream=codec_type").contains("video"));
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        Activity home = TestApp.homeWithVideo(TestMedia.video(tmp.getRoot(), "a.mp4", 3, 160, 120, true));
        // An empty name goes through the same submit path as a valid one and must be refused with
        // a toast.
        convert(home, "mp4", "");
        assertEquals("Please enter a valid file name", ShadowToast.getTextOfLatestToast());
    }
}
