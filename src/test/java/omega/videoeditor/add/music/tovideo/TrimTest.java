/*
 * Trims a 6 s 160x120 clip. Both range bar thumbs are dragged to 1 s and 4 s, and the time labels
 * and the playing preview are checked to stay in that range. The result is saved as "cut" and
 * should last about 3 s. A second test drags the right thumb onto the left end, which leaves an
 * empty range that saving must refuse.
 */
package omega.videoeditor.add.music.tovideo;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.videoeditor.app.core.common.utils.BitmapHolder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import omega.videoeditor.add.music.tovideo.Activities.ProgressBarActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Trim from the home screen: the range is dragged on the seek bar, saved under a name and cut on
 * the processing screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TrimTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Activity openTrim() throws Exception {
        Activity home = TestApp.homeWithVideo(TestMedia.video(tmp.getRoot(), "a.mp4", 6, 160, 120, true));
        TestApp.click(home, R.id.trimVideoCard);
        return TestApp.next(home);
    }

    /** Drags a thumb of the 0..6 s range bar from one second to another. */
    private static void drag(View bar, int from, int to) {
        // r is a 10 dp inset at both track ends; seconds map linearly between them. On a track 600
        // px wide, second 4 lies at left + 400.
        float r = 10 * bar.getResources().getDisplayMetrics().density;
        float left = bar.getPaddingLeft() + r;
        float width = bar.getWidth() - bar.getPaddingRight() - r - left;
        // Only a down at the start second and an up at the target are sent, with no move events.
        // The labels checked afterwards show where the thumb ended.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, left + width * from / 6, r, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, left + width * to / 6, r, 0));
        TestApp.idle();
    }

    private static void save(Activity trim, String name) {
        TestApp.click(trim, R.id.saveTrim);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0)).setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.idle();
    }

    @Test
    public void trimsOneToFourSeconds() throws Exception {
        Activity trim = openTrim();
        // The backdrop blurred on the home screen shows behind the editor.
        Bitmap backdrop = BitmapHolder.getInstance().getBitmap();
        assertTrue(backdrop != null && backdrop == ((BitmapDrawable) ((ImageView)
                trim.findViewById(R.id.imageViewBackgroundBlur)).getDrawable()).getBitmap());
        drag(trim.findViewById(R.id.seekbar), 0, 1);
        // The second drag grabs the right thumb at 6 s and moves it to 4 s.
        drag(trim.findViewById(R.id.seekbar), 6, 4);
        assertEquals("00:00:01", ((TextView) trim.findViewById(R.id.tvvleft)).getText().toString());
        assertEquals("00:00:04", ((TextView) trim.findViewById(R.id.tvright)).getText().toString());

        Player player = ((PlayerView) trim.findViewById(R.id.simpleExoPlayerTrim)).getPlayer();
        player.setPlayWhenReady(true);
        // Five seconds of main-looper time is longer than the 3 s range, so a preview that played
        // past 4 s would fail the check below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue("preview left the range", player.getCurrentPosition() >= 1000 && player.getCurrentPosition() <= 4000);

        save(trim, "cut");
        ProgressBarActivity screen = TestApp.process(trim);
        assertEquals(100, (int) screen.progress);
        // The saved file carries "001" after the typed name.
        File out = new File(TestApp.outputFolder(), "cut001.mp4");
        double seconds = Double.parseDouble(TestMedia.probe(out, "format=duration"));
        // 4 s - 1 s = 3 s, allowed within half a second.
        assertEquals(3, seconds, 0.5);
    }

    @Test
    public void emptyRangeIsRefused() throws Exception {
        Activity trim = openTrim();
        // Dragging the right thumb from 6 s down to 0 s leaves a range of zero length, which is
        // refused by toast and starts no processing.
        drag(trim.findViewById(R.id.seekbar), 6, 0);
        save(trim, "none");
        assertEquals("Video duration is too low to be processed.", ShadowToast.getTextOfLatestToast());
    }
}
