package omega.videoeditor.add.music.tovideo;

import android.app.AlertDialog;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import omega.videoeditor.add.music.tovideo.Activities.MergeActivity;
import omega.videoeditor.add.music.tovideo.Activities.VideoPickerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home screen, Join, "End to End Joining": the loaded clip and a picked one, dragged above it,
 * become one video at the larger size, in the order shown.
 */
@RunWith(RobolectricTestRunner.class)
public class MergeTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void joinsClipsEndToEndInShownOrder() throws Exception {
        File first = TestMedia.video(tmp.getRoot(), "first.mp4", 3, 640, 360, true);
        File second = TestMedia.video(tmp.getRoot(), "second.mp4", 2, 320, 240, true);
        VideoPickerActivity home = TestApp.homeWithVideo(first);
        TestApp.click(home, R.id.addVideoCard);
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 is end-to-end joining.
        shadowOf(choice).clickOnItem(1);
        choice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        MergeActivity screen = TestApp.next(home);
        TestApp.pick(screen, R.id.addMerge, TestMedia.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, second,
                System.currentTimeMillis()));

        // Drags the second clip by its picture above the first.
        RecyclerView list = screen.findViewById(R.id.recyclerMerge);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        View picture = row.findViewById(R.id.iv_image);
        // The drag starts on the row's picture, 10 px in from its left edge.
        float x = picture.getLeft() + 10;
        float y = row.getTop() + row.getHeight() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        TestApp.idle();
        // A first, shorter move of a third of the row height, followed by idling, comes before the
        // long move.
        touch(list, MotionEvent.ACTION_MOVE, x, y - row.getHeight() / 3f);
        TestApp.idle();
        // Just past the first row's top; the finger lifts before the list would try to scroll.
        touch(list, MotionEvent.ACTION_MOVE, x, y - row.getHeight() - 2);
        touch(list, MotionEvent.ACTION_UP, x, y - row.getHeight() - 2);
        TestApp.idle();

        TestApp.click(screen, R.id.saveMerge);
        AlertDialog naming = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) ((ViewGroup) shadowOf(naming).getView()).getChildAt(0)).setText("joined");
        naming.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.idle();

        assertEquals(100, (int) TestApp.process(screen).progress);
        File out = new File(TestApp.outputFolder(), "joined.mp4");
        // The output takes the larger clip's size, 640x360.
        assertEquals("640\n360", TestMedia.probe(out, "stream=width,height"));
        double seconds = Double.parseDouble(TestMedia.probe(out, "format=duration"));
        // 3 s plus 2 s gives 5 s, with 0.2 s tolerance.
        assertTrue("duration " + seconds, Math.abs(seconds - 5) < 0.2);
        // The 320x240 clip comes first, so its frames have black bars at the sides.
        assertEquals(0, leftEdge(out, "0.5"));
        // At 3.5 s the 640x360 clip fills the frame, so the same patch is bright.
        assertTrue(leftEdge(out, "3.5") > 100);
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are both 0.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** The brightness of a small patch at the left edge of the colour strip, at the given time. */
    private static int leftEdge(File video, String time) throws Exception {
        // Crops a 16x16 patch at x 8, y 284, averages it to one pixel and writes it as a single
        // gray byte to stdout.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-ss", time, "-i", video.getPath(), "-frames:v", "1",
                "-vf", "crop=16:16:8:284,scale=1:1", "-f", "rawvideo", "-pix_fmt", "gray", "-").start();
        // A value from 0 to 255, or -1 if ffmpeg wrote nothing.
        int value = p.getInputStream().read();
        p.waitFor();
        return value;
    }
}
