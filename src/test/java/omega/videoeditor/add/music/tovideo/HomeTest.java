/*
 * Each test reaches the home screen either with a test clip loaded or empty, then checks one job.
 * The jobs are showing the picked clip in the player with a backdrop bitmap and reopening it from
 * the recent row. They also cover refusing a .mov file and a uri with no store row, loading a clip
 * without a frame, routing every card to its screen with the expected extras and request code, and
 * the exit dialog on back. BitmapHolder is a shared singleton, so tests clear it before checking
 * that a load fills it.
 */
package omega.videoeditor.add.music.tovideo;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.videoeditor.app.core.common.utils.BitmapHolder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import omega.videoeditor.add.music.tovideo.Activities.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen's jobs from the app's start: load, reopen, refuse a non-mp4, each card, exit dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private VideoPickerActivity homeWithClip() throws Exception {
        // The singleton keeps its bitmap across tests, so it is cleared first. Otherwise
        // assertShowsClip could pass on a bitmap left by an earlier run.
        BitmapHolder.getInstance().setBitmap(null);
        return TestApp.homeWithVideo(TestMedia.video(tmp.getRoot(), "a.mp4", 2, 320, 240, false));
    }

    private static void assertShowsClip(VideoPickerActivity home) {
        PlayerView preview = home.findViewById(R.id.playerView);
        assertEquals(View.VISIBLE, preview.getVisibility());
        // The clip made with length 2 is expected to give a player duration of 2000 ms.
        assertEquals(2000, ((SimpleExoPlayer) preview.getPlayer()).getDuration());
        assertNotNull(BitmapHolder.getInstance().getBitmap());
    }

    @Test
    public void pickShowsVideoAndFillsBackdrop() throws Exception {
        assertShowsClip(homeWithClip());
    }

    @Test
    public void recentReopensSavedVideo() throws Exception {
        homeWithClip();
        // Cleared again so that the bitmap checked later must come from the reopen, not from the
        // first load.
        BitmapHolder.getInstance().setBitmap(null);
        // A new launch with no pick, so the clip can come back only through the recent row.
        VideoPickerActivity fresh = (VideoPickerActivity) AppStartTest.launch();
        TestApp.click(fresh, R.id.recentLayout);
        assertShowsClip(fresh);
    }

    @Test
    public void movPickIsRefused() throws Exception {
        TestMedia.install();
        Activity home = AppStartTest.launch();
        // The .mov is registered in the media store and picked through the top layout. Its refusal
        // therefore cannot come from a missing row.
        TestApp.pick(home, R.id.topLinearLayout, TestMedia.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                TestMedia.video(tmp.getRoot(), "b.mov", 1, 320, 240, false), 0));
        assertEquals("File format is not supported", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, home.findViewById(R.id.playerView).getVisibility());
        // A uri that the media store has no row for gives no file path, and is refused the same way.
        TestApp.pick(home, R.id.topLinearLayout, Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "99"));
        // Two toasts in total, one for the .mov and one for the unknown uri, and the player stays
        // hidden after both.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(View.GONE, home.findViewById(R.id.playerView).getVisibility());
    }

    @Test
    public void pickWithoutAFrameStillLoads() throws Exception {
        TestMedia.install();
        VideoPickerActivity home = (VideoPickerActivity) AppStartTest.launch();
        TestApp.pick(home, R.id.topLinearLayout, TestMedia.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                TestMedia.tone(tmp.getRoot(), "c.mp4", 2), 0));
        // The progress view is hidden again even though the picked file gives no frame.
        assertEquals(View.GONE, home.findViewById(R.id.progress).getVisibility());
        PlayerView preview = home.findViewById(R.id.playerView);
        assertTrue(((SimpleExoPlayer) preview.getPlayer()).getDuration() > 0);
    }

    @Test
    public void eachCardStartsItsScreenWithTheVideo() throws Exception {
        VideoPickerActivity home = homeWithClip();
        // Each row pairs a card id with the screen it should start. The add-video card appears
        // twice because its dialog offers two choices.
        Object[][] cards = {{R.id.trimVideoCard, TrimActivity.class}, {R.id.addAudioCard, BgMusicActivity.class},
                {R.id.speedCard, SpeedActivity.class}, {R.id.stickersCard, StickersActivity.class},
                {R.id.convertCard, ConversionActivity.class}, {R.id.reverseCard, ReverseActivity.class},
                {R.id.addVideoCard, SideBySideActivity.class}, {R.id.addVideoCard, MergeActivity.class},
                {R.id.galleryCard, GalleryActivity.class}, {R.id.cropVideoCard, CropActivityNew.class}};
        for (Object[] card : cards) {
            TestApp.click(home, (Integer) card[0]);
            if (card[0].equals(R.id.addVideoCard)) {
                AlertDialog select = ShadowAlertDialog.getLatestAlertDialog();
                // Index 0 of the dialog's list picks side by side and index 1 picks merge; the
                // positive button then confirms the choice.
                select.getListView().performItemClick(null, card[1] == SideBySideActivity.class ? 0 : 1, 0);
                select.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                TestApp.idle();
            }
            ShadowActivity.IntentForResult next = shadowOf(home).getNextStartedActivityForResult();
            assertEquals(((Class<?>) card[1]).getName(), next.intent.getComponent().getClassName());
            boolean crop = card[1] == CropActivityNew.class;
            // The crop and gallery intents carry no "uri" extra, so null is expected for them;
            // every other screen gets the saved video uri as a string.
            String uri = crop || card[1] == GalleryActivity.class ? null : home.getSavedVideoUri().toString();
            assertEquals(uri, next.intent.getStringExtra("uri"));
            // Only the crop screen is started with request code 3400. The others show -1, the code
            // that a plain startActivity records.
            assertEquals(crop ? 3400 : -1, next.requestCode);
        }
    }

    @Test
    public void backShowsExitDialogWithThreeButtons() throws Exception {
        Activity home = AppStartTest.launch();
        ShadowActivity shadow = shadowOf(home);
        // Back is acted on at key release, so both the down and the up event are dispatched.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        String[] texts = {home.getString(R.string.sure), home.getString(R.string.exit), "More Apps"};
        for (int i = 0; i < 3; i++) {
            // BUTTON_POSITIVE is -1, BUTTON_NEGATIVE -2 and BUTTON_NEUTRAL -3, so subtracting i
            // walks positive, negative and neutral in turn against texts.
            assertEquals(texts[i], exit.getButton(AlertDialog.BUTTON_POSITIVE - i).getText().toString());
        }
        exit.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        TestApp.idle();
        // The neutral "More Apps" button opens a developer store page; only its prefix is checked.
        assertTrue(shadow.getNextStartedActivity().getDataString().startsWith("market://dev?id="));
        exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        // The positive button opens the store page for this app's own package name.
        assertEquals("market://details?id=" + home.getPackageName(), shadow.getNextStartedActivity().getDataString());
    }
}
