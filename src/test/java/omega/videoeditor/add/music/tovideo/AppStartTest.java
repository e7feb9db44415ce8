package omega.videoeditor.add.music.tovideo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import omega.videoeditor.add.music.tovideo.Activities.VideoPickerActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, as a user sees it: the manifest's launcher opens, its timer hands over, and the
 * screen it lands on is printed with its visible controls (README: the start command).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Launches the manifest's launcher activity and follows the splash hand-over to the next screen. */
    public static Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first match; an empty result throws, so the manifest must declare a launcher
        // activity.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        // Drops earlier starts so that the first intent the loop finds is the splash's hand-over.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Activity splash = start(main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name));
        Intent next = null;
        // Polls up to 50 times 100 ms, about 5 s of real time; if nothing is started, next stays
        // null and start fails on it.
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            // Runs the main-looper tasks due by now so that a posted hand-over can fire.
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        return start(next);
    }

    /** Creates, starts and resumes the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws Exception {
        // Unchecked cast: a T that doesn't match the named class fails only at the caller's
        // assignment.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void launcherLandsOnHomeScreen() throws Exception {
        Activity home = launch();
        System.out.println("Landed on " + home.getClass().getSimpleName() + "; visible controls:");
        print(home.getWindow().getDecorView(), "  ");
        assertEquals(VideoPickerActivity.class, home.getClass());
    }

    private static void print(View view, String indent) {
        // Views that are not visible are skipped together with all of their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Prints views with an app resource id (above 0x7f000000) or with text; an empty TextView
        // still counts, since text then holds the two quotes.
        if (view.getId() != View.NO_ID && view.getId() > 0x7f000000 || !text.isEmpty()) {
            String id = view.getId() > 0x7f000000 ? " " + view.getResources().getResourceEntryName(view.getId()) : "";
            System.out.println(indent + view.getClass().getSimpleName() + id + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children keep the same indent, so the printout is flat.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
