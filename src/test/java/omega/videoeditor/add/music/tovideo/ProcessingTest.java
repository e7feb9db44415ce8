/*
 * Starts ProgressBarActivity directly with an intent built by job(), which carries a "nonsticker"
 * type, the command array, the destination and a duration given as an int or a String. done runs a
 * real one-second ffmpeg cut and checks progress 100, the output's length and the thumbnail.
 * failed points ffmpeg at a missing file and expects progress -1 and an error text. cancel binds a
 * hand-built FfmpegService, starts a 20 second real-time job and cancels through the dialog. It
 * then checks that the output is removed, home is reopened with status clear, the service is
 * stopped and no ffmpeg child process stays alive.
 */
package omega.videoeditor.add.music.tovideo;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;

import omega.videoeditor.add.music.tovideo.Activities.ProgressBarActivity;
import omega.videoeditor.add.music.tovideo.Activities.VideoPickerActivity;
import omega.videoeditor.add.music.tovideo.Services.FfmpegService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The processing screen as an editor opens it: a real ffmpeg job that ends done with its output and
 * thumbnail, one that fails, and one cancelled while it runs.
 */
@RunWith(RobolectricTestRunner.class)
public class ProcessingTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * A new test instance is made for each test method, so every test writes to the same out.mp4
     * path in the output folder.
     */
    private final File out = new File(TestApp.outputFolder(), "out.mp4");

    private Intent job(VideoPickerActivity home, Object duration, String... command) {
        Intent intent = new Intent(home, ProgressBarActivity.class).putExtra("type", "nonsticker")
                .putExtra("command", command).putExtra("destination", out.getPath());
        // The duration extra is written as a String when given one and as an int otherwise, so
        // both forms the screen may read are exercised: failed passes "1" and the others pass
        // ints.
        return duration instanceof String ? intent.putExtra("duration", (String) duration)
                : intent.putExtra("duration", (int) duration);
    }

    @Test
    public void done() throws Exception {
        File clip = TestMedia.video(tmp.getRoot(), "a.mp4", 2, 160, 120, true);
        VideoPickerActivity home = TestApp.homeWithVideo(clip);
        Bitmap frame = Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888);
        // The retriever shadow returns this 16 by 12 frame at time 0 for the output path, and the
        // screen must show that frame as its thumbnail.
        ShadowMediaMetadataRetriever.addFrame(out.getPath(), 0, frame);
        // -t 1 keeps the first second of the 2 second clip, so the probed duration starts with
        // "1.".
        home.startActivity(job(home, 1, "ffmpeg", "-i", clip.getPath(), "-t", "1", out.getPath()));
        ProgressBarActivity screen = TestApp.process(home);
        assertEquals(100, (int) screen.progress);
        assertTrue(TestMedia.probe(out, "format=duration").startsWith("1."));
        assertTrue(frame.sameAs(((BitmapDrawable) ((ImageView) screen.findViewById(R.id.thumbnail)).getDrawable()).getBitmap()));
    }

    @Test
    public void failed() throws Exception {
        VideoPickerActivity home = TestApp.homeWithVideo(TestMedia.video(tmp.getRoot(), "a.mp4", 1, 160, 120, false));
        home.startActivity(job(home, "1", "ffmpeg", "-i", new File(tmp.getRoot(), "missing.mp4").getPath(), out.getPath()));
        ProgressBarActivity screen = TestApp.process(home);
        // Progress -1 marks a failed job.
        assertEquals(-1, (int) screen.progress);
        assertEquals("Video processing failed. Please try again.",
                ((TextView) screen.findViewById(R.id.detail)).getText().toString());
    }

    @Test
    public void cancel() throws Exception {
        // The clip is 20 seconds long and -re makes ffmpeg read at its native rate, so the job is
        // still running when cancel is pressed.
        File clip = TestMedia.video(tmp.getRoot(), "a.mp4", 20, 160, 120, false);
        VideoPickerActivity home = TestApp.homeWithVideo(clip);
        home.startActivity(job(home, 20, "ffmpeg", "-re", "-i", clip.getPath(), out.getPath()));
        Application app = RuntimeEnvironment.getApplication();
        // The service is built by hand and registered for binding, so the screen's bind gets this
        // instance's binder.
        ServiceController<FfmpegService> service = Robolectric.buildService(FfmpegService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FfmpegService.class),
                service.get().onBind(null));
        ActivityController<ProgressBarActivity> screen =
                Robolectric.buildActivity(ProgressBarActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        // Delivers the start intent the screen sent, with start id 1, so the job actually runs.
        service.get().onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);
        // Waits until the screen has a progress value and ffmpeg has created the output, so the
        // cancel hits a running job.
        TestApp.waitFor(() -> screen.get().progress != null && out.exists(), 30);

        TestApp.click(screen.get(), R.id.cancel);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        // Cancelling deletes the partly written output.
        assertFalse(out.exists());
        Intent back = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(VideoPickerActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("clear", back.getStringExtra("status"));
        // The system ends the stopped service once the finished screen has unbound it.
        assertEquals(FfmpegService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        screen.destroy();
        service.destroy();
        // descendants includes grandchildren, so any ffmpeg started under the test process must
        // have ended before the wait passes.
        TestApp.waitFor(() -> ProcessHandle.current().descendants()
                .noneMatch(p -> p.isAlive() && p.info().command().orElse("").endsWith("ffmpeg")), 10);
    }
}
