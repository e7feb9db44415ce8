/*
 * Fakes the device's media side for tests. A content provider over an in-memory SQLite table acts
 * as the media store under its authority, and ShadowMediaMetadataRetriever is fed each added
 * file's duration, size and first frame. Clips, tones and probes come from the system's ffmpeg and
 * ffprobe, so both must be on the path. install must run before add, because add inserts through
 * the content resolver, which reaches this provider only once it is registered.
 */
package omega.videoeditor.add.music.tovideo;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The device's media side for tests: short clips that ffmpeg makes, a media store that answers their
 * _data column, and the media framework's metadata and frames for them.
 */
public final class TestMedia extends ContentProvider {
    /**
     * One in-memory table serves every collection uri, so audio and video rows share ids and a
     * query on any collection sees all rows.
     */
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // create(null) opens a database that exists only in memory, so each provider starts empty.
        db = SQLiteDatabase.create(null);
        // The columns carry MediaStore's names so cursors can be read by those names; rows are
        // filled only with what add puts.
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, title TEXT, _display_name TEXT,"
                + " bucket_display_name TEXT, mime_type TEXT, datetaken INTEGER, duration INTEGER, artist TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // An item uri, such as one ending in "/42", replaces the caller's selection and arguments
        // with a match on that id.
        if (isItem(uri)) {
            selection = "_id=?";
            args = new String[]{uri.getLastPathSegment()};
        }
        return db.query("files", projection, selection, args, null, null, order);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The new row id is appended to the collection uri. If the insert fails, SQLite returns -1
        // and the uri ends in "/-1".
        return ContentUris.withAppendedId(uri, db.insert("files", null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // Item uris delete one row by id; any other uri applies the given selection to the whole
        // table.
        return isItem(uri) ? db.delete("files", "_id=?", new String[]{uri.getLastPathSegment()})
                : db.delete("files", selection, args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Update ignores the uri, so even an item uri changes every row the selection matches.
        return db.update("files", values, selection, args);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    private static boolean isItem(Uri uri) {
        // Only an all-digit last segment counts as an item; a uri with no path segments is never
        // one.
        return uri.getLastPathSegment() != null && uri.getLastPathSegment().matches("\\d+");
    }

    /** Registers the media store under the "media" authority; call once per test. */
    public static void install() {
        // Each call creates a new provider with a fresh empty table, which replaces any rows from
        // an earlier test.
        Robolectric.setupContentProvider(TestMedia.class, MediaStore.AUTHORITY);
    }

    /** Makes a clip of testsrc frames (numbered, moving) and, when asked, a 440 Hz tone. */
    public static File video(File dir, String name, int seconds, int width, int height, boolean audio) {
        // testsrc renders at 10 frames per second, so a 6 s clip has 60 frames at the given size.
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i",
                "testsrc=size=" + width + "x" + height + ":rate=10:duration=" + seconds));
        if (audio) {
            // The tone is a second lavfi input of the same length, encoded as AAC.
            cmd.addAll(Arrays.asList("-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds, "-c:a", "aac"));
        }
        // -shortest stops the output at the shorter input; yuv420p keeps H.264 output in the
        // common pixel format.
        cmd.addAll(Arrays.asList("-pix_fmt", "yuv420p", "-c:v", "libx264", "-shortest"));
        return run(cmd, new File(dir, name));
    }

    /** Makes an audio file of a tone. */
    public static File tone(File dir, String name, int seconds) {
        // No codec is named, so ffmpeg chooses the container and codec from the file's extension.
        return run(new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i",
                "sine=frequency=880:duration=" + seconds)), new File(dir, name));
    }

    /** Adds a file to the media store (under the given collection) and its metadata and frames to the media framework. */
    public static Uri add(Uri collection, File file, long dateTaken) {
        ContentValues values = new ContentValues();
        values.put("_data", file.getAbsolutePath());
        values.put("title", file.getName());
        values.put("_display_name", file.getName());
        values.put("datetaken", dateTaken);
        // Through the resolver this insert reaches the installed provider and returns the new
        // row's content uri.
        Uri uri = RuntimeEnvironment.getApplication().getContentResolver().insert(collection, values);
        describe(file);
        return uri;
    }

    /** Tells the media framework a file's duration, size and first frame, as read by ffprobe and ffmpeg. */
    public static void describe(File file) {
        String path = file.getAbsolutePath();
        // The code reads the first two values as width and height and the last as the duration.
        // For example, "160 120 6.000000" registers 6000 ms. An audio-only file yields fewer than
        // three values, so it gets a duration and no size or frames.
        String[] info = probe(file, "format=duration:stream=width,height").split("\\s+");
        DataSource source = DataSource.toDataSource(path);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION,
                String.valueOf(Math.round(Double.parseDouble(info[info.length - 1]) * 1000)));
        if (info.length >= 3) {
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, info[0]);
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, info[1]);
            File frame = run(new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-v", "error", "-i", path, "-frames:v", "1")),
                    new File(file.getParentFile(), file.getName() + ".png"));
            // The same first frame is registered at each of these four times, so a frame request
            // at any of them gets a bitmap.
            for (long time : new long[]{-1, 0, 1, 1000000}) {
                ShadowMediaMetadataRetriever.addFrame(source, time, BitmapFactory.decodeFile(frame.getPath()));
            }
            // The PNG is needed only to decode the bitmap, so it is deleted afterwards.
            frame.delete();
        }
    }

    /** ffprobe's values for the given entries, one per line. */
    public static String probe(File file, String entries) {
        try {
            // Errors are merged into stdout, so a failed probe returns ffprobe's message, and the
            // caller's parse or match then fails.
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", entries, "-of",
                    "default=noprint_wrappers=1:nokey=1", file.getAbsolutePath()).redirectErrorStream(true).start();
            // Output is read before waitFor so the pipe cannot fill; trim removes the trailing
            // newline, and several values stay newline-separated.
            String out = new String(p.getInputStream().readAllBytes()).trim();
            p.waitFor();
            return out;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static File run(List<String> cmd, File out) {
        // The output path is appended to the caller's list in place, as ffmpeg's last argument.
        cmd.add(out.getAbsolutePath());
        try {
            // inheritIO shows ffmpeg's messages in the test output, and any non-zero exit fails
            // the test.
            Process p = new ProcessBuilder(cmd).inheritIO().start();
            if (p.waitFor() != 0) {
                throw new AssertionError("ffmpeg failed: " + cmd);
            }
            return out;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
