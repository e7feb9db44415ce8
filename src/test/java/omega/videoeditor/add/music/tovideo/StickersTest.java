/*
 * Adds two bundled stickers to a silent 640x360 clip, moves the first one, saves, and reads the
 * output's first frame as raw RGB to check each sticker's colour at its centre. The second test
 * checks the refusals: a non-image pick, saving with no sticker, and a sixth sticker. NATIVE
 * graphics mode gives real bitmap pixels. Helpers switch tabs, tap grid items once their holders
 * are bound, and send touch events.
 */
package omega.videoeditor.add.music.tovideo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.squareup.picasso.PicassoProvider;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import omega.videoeditor.add.music.tovideo.Activities.StickersActivity;
import omega.videoeditor.add.music.tovideo.Activities.VideoPickerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Stickers from the home screen: two bundled stickers burnt into a clip at their places, and the
 * screen's limits.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickersTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StickersActivity open() throws Exception {
        // The manifest's provider that gives Picasso.get() its context, created as at app start.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // The 640 and 360 given here are reused later to map view coordinates to video pixels.
        VideoPickerActivity home = TestApp.homeWithVideo(TestMedia.video(tmp.getRoot(), "a.mp4", 2, 640, 360, false));
        TestApp.click(home, R.id.stickersCard);
        return TestApp.next(home);
    }

    private static void tab(StickersActivity screen, int tab) {
        ((ViewGroup) screen.findViewById(R.id.tabLayout1)).getChildAt(tab).performClick();
        TestApp.idle();
    }

    /** Taps the sticker at that position of the open grid. */
    private static void tap(StickersActivity screen, int position) throws Exception {
        RecyclerView grid = screen.findViewById(R.id.recyclerViewStickers);
        // The grid's holders exist only after its adapter has bound them, so the test polls for up
        // to 5 s before clicking.
        TestApp.waitFor(() -> grid.findViewHolderForAdapterPosition(position) != null, 5);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        TestApp.idle();
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time is 0 and the event time is the current uptime, so one helper serves down, move
        // and up.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    @Test
    public void twoStickersAreBurntIntoTheVideoAtTheirPlaces() throws Exception {
        StickersActivity screen = open();
        StickerView stickerView = screen.findViewById(R.id.sticker_view);
        tab(screen, 0);
        tap(screen, 0);
        // Dragging from the first sticker's centre moves it 100 px left and 40 px up in view
        // coordinates, away from where the second sticker is added.
        PointF middle = stickerView.getStickers().get(0).getCenterPoint();
        touch(stickerView, MotionEvent.ACTION_DOWN, middle.x, middle.y);
        touch(stickerView, MotionEvent.ACTION_MOVE, middle.x - 100, middle.y - 40);
        touch(stickerView, MotionEvent.ACTION_UP, middle.x - 100, middle.y - 40);
        tab(screen, 1);
        // Position 2 on tab 1 is the second sticker that is burnt in.
        tap(screen, 2);
        TestApp.click(screen, R.id.saveStickers);
        // The save dialog appears asynchronously, so the test polls up to 10 s for it.
        TestApp.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 10);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ArrayList<View> found = new ArrayList<>();
        // The name field is found by the text it is prefilled with, "stickers_" plus a stamp. The
        // stamp is kept because the output is named as the typed name, then "_", then that stamp.
        dialog.getWindow().getDecorView().findViewsWithText(found, "stickers_", View.FIND_VIEWS_WITH_TEXT);
        EditText name = (EditText) found.get(0);
        String stamp = name.getText().toString().substring("stickers_".length());
        name.setText("mine");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.idle();

        assertEquals(100, (int) TestApp.process(screen).progress);
        File out = new File(TestApp.outputFolder(), "mine_" + stamp + ".mp4");
        assertTrue(out.exists());
        View player = screen.findViewById(R.id.videoView);
        byte[] frame = frame(out);
        for (int i = 0; i < 2; i++) {
            PointF at = stickerView.getStickers().get(i).getCenterPoint();
            // A sticker centre in the player view is scaled to the 640x360 video. For example,
            // (300, 200) in a 1280x720 view becomes (150, 100).
            int x = Math.round(at.x * 640 / player.getWidth());
            int y = Math.round(at.y * 360 / player.getHeight());
            // Both expected colours have red 229 and blue 57 and differ only in green. Each
            // channel may be off by 12 to allow for compression.
            int[] colour = {229, i == 0 ? 57 : 133, 57};
            for (int c = 0; c < 3; c++) {
                // In rgb24 each 640-pixel row takes 640*3 bytes. For pixel (150, 100) the green
                // byte is at (100*640 + 150)*3 + 1 = 192451; & 0xff reads the byte as unsigned.
                assertEquals("sticker " + i + " at " + x + "," + y, colour[c], frame[(y * 640 + x) * 3 + c] & 0xff, 12);
            }
        }
        // After saving, nothing may be left in the external "Stickers" folder.
        assertEquals(0, new File(Environment.getExternalStorageDirectory(), "Stickers").list().length);
    }

    @Test
    public void savingNeedsAStickerAndAtMostFiveFit() throws Exception {
        StickersActivity screen = open();
        // A picked file that is not an image adds no sticker.
        tab(screen, 3);
        // Tab 3 starts a pick request, which is answered with note.png, an empty file from the
        // temporary folder.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(tmp.newFile("note.png"))));
        assertEquals("File format is not supported", ShadowToast.getTextOfLatestToast());
        TestApp.click(screen, R.id.saveStickers);
        // Saving with no sticker is refused with a toast before any dialog appears.
        assertEquals("You must add atleast one sticker", ShadowToast.getTextOfLatestToast());
        tab(screen, 2);
        // Six taps on tab 2: the sixth is refused with a toast and the count stays at 5.
        for (int i = 0; i < 6; i++) {
            tap(screen, i);
        }
        assertEquals("You can only apply 5 stickers in this version", ShadowToast.getTextOfLatestToast());
        assertEquals(5, ((StickerView) screen.findViewById(R.id.sticker_view)).getStickers().size());
    }

    /** The first frame as rgb24 bytes, by ffmpeg. */
    private static byte[] frame(File video) throws Exception {
        // "-" sends one raw rgb24 frame to stdout, 640*360*3 = 691200 bytes for these clips. It is
        // read fully before waitFor; "-v error" keeps stderr short.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-i", video.getPath(), "-frames:v", "1",
                "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        byte[] bytes = p.getInputStream().readAllBytes();
        p.waitFor();
        return bytes;
    }
}
