/*
 * Builds a gallery from two copies of one test clip, placed in the app's output folder and
 * registered in the media store with the values 1000 and 2000, then opens it from the home card.
 * One test reads the grid's order and spacing and uses the popup to play and share. The other
 * deletes a video and lays the grid out again to see it gone from both the list and the store. The
 * older and newer fields are set only by openGallery, so it must run before a test reads them.
 * Popup items are chosen by calling the menu's click listener directly.
 */
package omega.videoeditor.add.music.tovideo;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import omega.videoeditor.add.music.tovideo.Activities.GalleryActivity;
import omega.videoeditor.add.music.tovideo.Activities.VideoViewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The gallery of processed videos, opened from the home screen's gallery card.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Set by openGallery, and later compared against the uris, names and store paths the gallery
     * produces.
     */
    private File older;
    private File newer;

    /** Two processed videos in the output folder, known to the media store, and the gallery opened. */
    private GalleryActivity openGallery() throws Exception {
        File clip = TestMedia.video(tmp.getRoot(), "clip.mp4", 1, 160, 120, false);
        android.app.Activity home = TestApp.homeWithVideo(clip);
        TestApp.outputFolder().mkdirs();
        // The same bytes are copied twice, so the two entries differ only by file name and by the
        // value given to the media store.
        older = Files.copy(clip.toPath(), new File(TestApp.outputFolder(), "older.mp4").toPath()).toFile();
        newer = Files.copy(clip.toPath(), new File(TestApp.outputFolder(), "newer.mp4").toPath()).toFile();
        // The entry added with the larger value, 2000 for newer, is expected first in the grid, so
        // the order follows these numbers and not the copy order.
        TestMedia.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, older, 1000);
        TestMedia.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, newer, 2000);
        TestApp.click(home, R.id.galleryCard);
        return TestApp.next(home);
    }

    @Test
    public void showsProcessedVideosNewestFirstAndPlaysAndSharesThem() throws Exception {
        GalleryActivity gallery = openGallery();
        RecyclerView grid = gallery.findViewById(R.id.recyclerView);
        assertEquals(2, grid.getChildCount());
        assertEquals("newer", name(grid, 0));
        assertEquals("older", name(grid, 1));
        // The first cell is expected to carry 3 pixels of top decoration, the grid's item spacing.
        assertEquals(3, grid.getLayoutManager().getTopDecorationHeight(grid.getChildAt(0)));

        // The play item on cell 0 (newer) must start the viewer with the file uri as a string in
        // the "uri" extra.
        menu(grid, 0, R.id.play);
        Intent play = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Uri.fromFile(newer).toString(), play.getStringExtra("uri"));
        VideoViewActivity viewer = AppStartTest.start(play);
        assertTrue(((PlayerView) viewer.findViewById(R.id.videoviewActivity)).getPlayer().getPlayWhenReady());

        // The item with id remove on cell 1 (older) is expected to start a chooser whose wrapped
        // intent carries the file in EXTRA_STREAM.
        menu(grid, 1, R.id.remove);
        Intent chooser = shadowOf(gallery).getNextStartedActivity();
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared uri is a content uri through the app's provider under video_editor_pro, not a
        // file uri.
        assertEquals("content://omega.videoeditor.add.music.tovideo.provider/video_editor_pro/older.mp4", shared.toString());
    }

    @Test
    public void deleteRemovesTheVideoFromTheGridAndTheStore() throws Exception {
        GalleryActivity gallery = openGallery();
        RecyclerView grid = gallery.findViewById(R.id.recyclerView);
        menu(grid, 0, R.id.delete);
        // Measure and layout are forced so that the adapter's removal shows up in the grid's
        // children before they are counted; the sizes are kept exact at the grid's current bounds.
        grid.measure(View.MeasureSpec.makeMeasureSpec(grid.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(grid.getHeight(), View.MeasureSpec.EXACTLY));
        grid.layout(grid.getLeft(), grid.getTop(), grid.getRight(), grid.getBottom());
        assertEquals("Video deleted successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(1, grid.getChildCount());
        assertEquals("older", name(grid, 0));
        // Reads the _data column of every video row; no row may still hold the deleted file's
        // path. The try-with-resources block closes the cursor even if an assertion fails.
        try (Cursor rows = RuntimeEnvironment.getApplication().getContentResolver()
                .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_data"}, null, null, null)) {
            while (rows.moveToNext()) {
                assertTrue(!rows.getString(0).equals(newer.getAbsolutePath()));
            }
        }
    }

    private static String name(RecyclerView grid, int cell) {
        return ((TextView) grid.getChildAt(cell).findViewById(R.id.name)).getText().toString();
    }

    /** Taps a cell and picks an item of the popup menu it opens. */
    private static void menu(RecyclerView grid, int cell, int item) {
        // performClick returns true only when the cell has a click listener, so this also asserts
        // that cells are clickable.
        assertTrue(grid.getChildAt(cell).performClick());
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The popup is never shown on screen. Its listener is invoked directly with the item found
        // by id.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        TestApp.idle();
    }
}
