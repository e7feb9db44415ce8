/*
 * The first test runs the whole mix. It picks a registered tone through the music screen into the
 * editor, toggles playback, discards with confirmation and picks again. It then drags both volume
 * bars, saves under a name, and checks the ffmpeg command handed to the processing screen and the
 * streams of the written file. The second test covers a song uri with no store row, which still
 * plays, and a song with no media info, which closes the editor with a toast. ShadowMediaPlayer
 * opens a source only when media info was added for it beforehand, so addMediaInfo must come
 * before the pick.
 */
package omega.videoeditor.add.music.tovideo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Arrays;

import omega.videoeditor.add.music.tovideo.Activities.BgMusicActivity;
import omega.videoeditor.add.music.tovideo.Activities.IncreaseAudioActivity;
import omega.videoeditor.add.music.tovideo.Activities.VideoPickerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Background music from the home screen: pick a song, discard it, pick it again, set the two
 * volumes by dragging and save under a name.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void mixesTheSongIntoTheVideoAtTheChosenVolumes() throws Exception {
        File clip = TestMedia.video(tmp.getRoot(), "clip.mp4", 3, 160, 120, true);
        VideoPickerActivity home = TestApp.homeWithVideo(clip);
        // A 3 second tone registered among the audio rows, so the editor can show its display
        // name.
        Uri song = TestMedia.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, TestMedia.tone(tmp.getRoot(), "tone.mp3", 3), 0);
        // MediaInfo(3000, 0) gives a 3000 ms duration and no preparation delay, letting the shadow
        // player open this uri.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), song),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        TestApp.click(home, R.id.addAudioCard);
        BgMusicActivity music = TestApp.next(home);

        TestApp.pick(music, R.id.addmusic, song);
        IncreaseAudioActivity editor = TestApp.next(music);
        assertEquals("tone.mp3", ((TextView) editor.findViewById(R.id.musicname)).getText().toString());
        // The pause icon means playback started as soon as the editor opened.
        assertEquals(R.drawable.ic_pause, icon(editor));
        TestApp.click(editor, R.id.musicPlayPause);
        assertEquals(R.drawable.ic_play, icon(editor));
        TestApp.click(editor, R.id.musiccancel);
        // Confirms the discard dialog; the editor must finish while the music screen stays open.
        button(DialogInterface.BUTTON_POSITIVE);
        assertTrue(editor.isFinishing() && !music.isFinishing());
        // Reads the private musicPlayer field. In the shadow, the END state is reached once
        // release has been called on the discarded player.
        MediaPlayer discarded = ReflectionHelpers.getField(editor, "musicPlayer");
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(discarded).getState());

        TestApp.pick(music, R.id.addmusic, song);
        editor = TestApp.next(music);
        // Sets video volume to 0.2 and music volume to 0.9 of the bar width; these exact values
        // must appear in the filter checked below.
        drag(editor, R.id.videoVolseekbar, 0.2f);
        drag(editor, R.id.musciVolSeekbar, 0.9f);
        TestApp.click(editor, R.id.saveIncrBg);
        ((EditText) find(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), EditText.class)).setText("mixed");
        button(DialogInterface.BUTTON_POSITIVE);
        // peek, not get, so the started intent stays queued for the processing step that follows.
        Intent job = shadowOf(editor).peekNextStartedActivity();
        assertTrue(Arrays.asList(job.getStringArrayExtra("command"))
                .contains("[0:a]volume=0.2[a0];[1:a]volume=0.9[a1];[a0][a1]amix=inputs=2[a]"));
        assertEquals(100, (int) TestApp.process(editor).progress);
        // The output holds one video stream followed by one audio stream.
        assertEquals("video\naudio", TestMedia.probe(new File(TestApp.outputFolder(), "mixed.mp4"), "stream=codec_type"));
    }

    @Test
    public void songWithoutRowPlaysAndSongThatCannotOpenClosesTheEditor() throws Exception {
        VideoPickerActivity home = TestApp.homeWithVideo(TestMedia.video(tmp.getRoot(), "clip.mp4", 2, 160, 120, true));
        TestApp.click(home, R.id.addAudioCard);
        BgMusicActivity music = TestApp.next(home);
        // Id 99 has no row in the store, but the player is given media info for it, so the editor
        // opens it and starts playing.
        Uri unlisted = Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "99");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), unlisted),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        TestApp.pick(music, R.id.addmusic, unlisted);
        IncreaseAudioActivity editor = TestApp.next(music);
        assertFalse(editor.isFinishing());
        assertEquals(R.drawable.ic_pause, icon(editor));

        // The player has no media info for this song, so it cannot open it.
        TestApp.pick(music, R.id.addmusic, TestMedia.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                TestMedia.tone(tmp.getRoot(), "tone.mp3", 1), 0));
        // This tone was never given media info, so the player cannot open it.
        editor = TestApp.next(music);
        // The editor finishes at once and shows the unsupported-format toast.
        assertTrue(editor.isFinishing());
        assertEquals("File format is not supported", ShadowToast.getTextOfLatestToast());
    }

    /** Drags the bar's thumb from its middle to the given fraction of its width and lifts the finger. */
    private static void drag(Activity activity, int id, float fraction) {
        View bar = activity.findViewById(id);
        // Target x is the left padding plus the fraction of the track between the paddings. For
        // example, a 200 px bar with 10 px padding on each side and fraction 0.2 gives 10 + 0.2 ×
        // 180 = 46.
        float x = bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        float y = bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down at the bar's centre, then a move to x and an up there, with event times 100 ms
        // apart.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y, 0));
        TestApp.idle();
    }

    private static int icon(Activity activity) {
        // getCreatedFromResId returns the resource id the drawable was loaded from, so the icon
        // can be compared with R.drawable constants.
        return shadowOf(((ImageView) activity.findViewById(R.id.musicPlayPause)).getDrawable()).getCreatedFromResId();
    }

    private static void button(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        TestApp.idle();
    }

    /**
     * Depth-first search that returns the first view of the given type, or null if none is found;
     * the name dialog's EditText is found under its decor view this way.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
