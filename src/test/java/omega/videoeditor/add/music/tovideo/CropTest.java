/*
 * Runs the crop flow twice from one home screen. Each pass opens the crop card and starts the crop
 * screen from the recorded for-result intent. It then picks an aspect, saves, checks the finished
 * result, hands that result back to home and probes the written file's size. The helper returns
 * width and height joined by a newline, so each assertion compares both dimensions at once.
 */
package omega.videoeditor.add.music.tovideo;

import android.app.Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import omega.videoeditor.add.music.tovideo.Activities.CropActivityNew;
import omega.videoeditor.add.music.tovideo.Activities.VideoPickerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Crop from the home screen: a 640x360 clip cropped square, then 16:9, into "Video Editor Pro".
 */
@RunWith(RobolectricTestRunner.class)
public class CropTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void squareAnd16by9CropsHaveThoseShapes() throws Exception {
        VideoPickerActivity home = TestApp.homeWithVideo(TestMedia.video(tmp.getRoot(), "a.mp4", 2, 640, 360, true));
        // The square crop is expected to keep the shorter side, so both dimensions read 360.
        assertEquals("360\n360", crop(home, R.id.tvAspectSquare));
        // The same home activity is reused, so this second pass starts a new crop screen from a
        // new card click.
        assertEquals("640\n360", crop(home, R.id.tvAspect16by9));
    }

    /** Opens the crop card, chooses the aspect, saves, and returns the output's width and height. */
    private static String crop(VideoPickerActivity home, int aspectId) throws Exception {
        TestApp.click(home, R.id.cropVideoCard);
        // The crop screen is not started by Robolectric. The pending for-result request is taken
        // from the home shadow and its intent started by hand, and the same intent later names the
        // output path.
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        CropActivityNew crop = AppStartTest.start(request.intent);
        TestApp.click(crop, R.id.ivAspectRatio);
        TestApp.click(crop, aspectId);
        TestApp.click(crop, R.id.saveTrim);
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // The progress field is read as an int, and 100 means the job the crop screen started ran
        // to the end.
        assertEquals(100, (int) TestApp.process(crop).progress);
        // Runs only after the checks on the crop screen, so its result intent is already set when
        // it is handed back to home.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        File out = new File(request.intent.getStringExtra("VIDEO_CROP_OUTPUT_PATH"));
        assertEquals(TestApp.outputFolder(), out.getParentFile());
        // The output is named croppedvid followed by digits, e.g. croppedvid123.mp4.
        assertTrue(out.getName().matches("croppedvid\\d+\\.mp4"));
        return TestMedia.probe(out, "stream=width,height");
    }
}
