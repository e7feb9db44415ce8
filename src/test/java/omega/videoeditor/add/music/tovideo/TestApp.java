package omega.videoeditor.add.music.tovideo;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.function.BooleanSupplier;

import omega.videoeditor.add.music.tovideo.Activities.ProgressBarActivity;
import omega.videoeditor.add.music.tovideo.Activities.VideoPickerActivity;
import omega.videoeditor.add.music.tovideo.Services.FfmpegService;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a user would under Robolectric: the start, a picked video, the screens each
 * control opens, and the processing screen with its service.
 */
public final class TestApp {

    /** The folder the editors write to. */
    public static File outputFolder() {
        return new File(Environment.getExternalStorageDirectory(), "Video Editor Pro");
    }

    /** From the app's start, picks the clip on the home screen (an mp4 the media store knows). */
    public static VideoPickerActivity homeWithVideo(File clip) throws Exception {
        // The media setup runs before the app starts.
        TestMedia.install();
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted before launch, so the start finds them already held.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        VideoPickerActivity home = (VideoPickerActivity) AppStartTest.launch();
        pick(home, R.id.topLinearLayout, TestMedia.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, clip,
                System.currentTimeMillis()));
        return home;
    }

    /** Clicks a control that asks another app for content and answers it with the given uri. */
    public static void pick(Activity activity, int controlId, android.net.Uri answer) {
        click(activity, controlId);
        // The most recent for-result request is answered with RESULT_OK and the uri as its data.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(answer));
        idle();
    }

    /** Clicks the view with that id and lets the main thread run. */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // performClick returns false when the view has no click listener, so the view must be both
        // present and clickable.
        assertTrue("no clickable view " + id, view != null && view.performClick());
        idle();
    }

    /** Starts the screen that the activity started last. */
    public static <T extends Activity> T next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no screen was started", intent != null);
        return AppStartTest.start(intent);
    }

    /**
     * Opens the processing screen that an editor started, connects its service as the system would,
     * and waits until the job is done (100) or failed (-1).
     */
    public static ProgressBarActivity process(Activity editor) throws Exception {
        Intent intent = shadowOf(editor).getNextStartedActivity();
        assertTrue("the editor did not open the processing screen", intent != null
                && intent.getComponent().getClassName().equals(ProgressBarActivity.class.getName()));
        Application app = RuntimeEnvironment.getApplication();
        // The service is created and its binder registered before the screen starts, so the
        // screen's bind connects to this instance.
        FfmpegService service = Robolectric.buildService(FfmpegService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FfmpegService.class),
                service.onBind(null));
        ProgressBarActivity screen = AppStartTest.start(intent);
        // The start command is delivered by hand with the intent the screen sent (flags 0, start
        // id 1).
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);
        // Cleared so a later getNextStartedService does not return this job's intent.
        shadowOf(app).clearStartedServices();
        // progress stays null until the first update; 100 means done and -1 means failed, within
        // 120 s.
        waitFor(() -> screen.progress != null && (screen.progress == 100 || screen.progress == -1), 120);
        return screen;
    }

    /** Runs the main thread until the condition holds or the time runs out. */
    public static void waitFor(BooleanSupplier condition, int seconds) throws InterruptedException {
        // The 1000L keeps seconds * 1000 in long arithmetic.
        long end = System.currentTimeMillis() + seconds * 1000L;
        idle();
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            idle();
        }
        // The condition is checked once more after the deadline, so it still passes if it became
        // true on the last pass.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Lets the main thread run what is posted to it. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
