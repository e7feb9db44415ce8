/*
 * Changes a 6 s clip's speed twice from the same home screen, at the fastest and at the
 * second-slowest of eight seek bar marks. Each run checks the preview player's speed, then saves
 * and measures the output: 6 s at 2x should last about 3 s, and at 0.5x about 12 s.
 */
package omega.videoeditor.add.music.tovideo;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import omega.videoeditor.add.music.tovideo.Activities.ProgressBarActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Speed change from the home screen: a speed mark is chosen on the seek bar, saved under a name
 * and applied on the processing screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Opens the speed screen, taps mark 0..7 of the seek bar, saves under the name and waits for the result. */
    private static double speedUp(Activity home, int mark, float factor, String name) throws Exception {
        TestApp.click(home, R.id.speedCard);
        Activity speed = TestApp.next(home);
        View bar = speed.findViewById(R.id.seekbar);
        // r is an 8 dp inset at both track ends, so marks 0 to 7 are spaced evenly between them.
        // Mark 7 gives paddingLeft + r + (width - paddingLeft - paddingRight - 2r), which is width
        // - paddingRight - r, the right end.
        float r = 8 * bar.getResources().getDisplayMetrics().density;
        float x = bar.getPaddingLeft() + r + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight() - 2 * r) * mark / 7;
        // A down and an up at the same x, with no move events, is a single tap. y = r keeps the
        // touch inside the bar's height.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, r, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, r, 0));
        PlayerView preview = speed.findViewById(R.id.simpleExoPlayerSpeed);
        // The preview's playback speed must already match the mark before anything is saved.
        assertEquals(factor, preview.getPlayer().getPlaybackParameters().speed, 0.001);

        TestApp.click(speed, R.id.saveReverse);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0)).setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        ProgressBarActivity screen = TestApp.process(speed);
        assertEquals(100, (int) screen.progress);
        // Returns ffprobe's container duration in seconds, parsed from its single output line.
        return Double.parseDouble(TestMedia.probe(new File(TestApp.outputFolder(), name + ".mp4"), "format=duration"));
    }

    @Test
    public void doublesAndHalvesTheSpeed() throws Exception {
        Activity home = TestApp.homeWithVideo(TestMedia.video(tmp.getRoot(), "a.mp4", 6, 160, 120, true));
        // Both calls reuse the same home screen; each call clicks the speed card again and takes
        // the newly started screen.
        assertEquals(3, speedUp(home, 7, 2f, "fast"), 0.5);
        assertEquals(12, speedUp(home, 1, 0.5f, "slow"), 0.5);
    }
}
