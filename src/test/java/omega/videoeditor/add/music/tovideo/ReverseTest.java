/*
 * Runs the reverse screen on clips made by ffmpeg on the host, saves through its name dialog, and
 * checks the output with helpers that also call ffmpeg. The video check turns each clip into 32 by
 * 24 grey frames and finds which input frame the output's first frame matches best. The audio
 * check compares the loudness of the first second, which holds a tone in the input and should be
 * silent once the audio is reversed. The second test feeds a 1280 by 720 clip and waits for the
 * compression dialog to close before expecting a 640 by 360 result.
 */
package omega.videoeditor.add.music.tovideo;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import omega.videoeditor.add.music.tovideo.Activities.ReverseActivity;
import omega.videoeditor.add.music.tovideo.Activities.VideoPickerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reverses a counting clip: the output starts with the clip's last frame, large clips are
 * compressed first, and the checkbox reverses the audio too.
 */
@RunWith(RobolectricTestRunner.class)
public class ReverseTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void reversesVideoAndAudio() throws Exception {
        File silent = TestMedia.video(tmp.getRoot(), "v.mp4", 4, 320, 240, false);
        // A tone for the first 2 s, then silence.
        File clip = new File(tmp.getRoot(), "a.mp4");
        // apad pads the 2 s tone with silence and -shortest stops at the 4 s video, so the tone
        // fills only the first half; the video stream is copied unchanged.
        ffmpeg("-i", silent.getPath(), "-f", "lavfi", "-i", "sine=frequency=440:duration=2", "-af", "apad",
                "-c:v", "copy", "-c:a", "aac", "-shortest", clip.getPath());
        ReverseActivity reverse = open(clip);
        ((CheckBox) reverse.findViewById(R.id.checkBoxAudioCheck)).setChecked(true);
        File out = save(reverse, "rev");

        assertEquals(100, (int) TestApp.process(reverse).progress);
        assertTrue(out.exists());
        byte[][] in = frames(clip);
        // The output's first frame must match the input's last frame, index in.length - 1, better
        // than any other.
        assertEquals(in.length - 1, nearest(in, frames(out)[0]));
        // The input's first second is the tone, with RMS above 1000. After reversal the first
        // second is the padded silence, under 100.
        assertTrue(loudness(clip) > 1000 && loudness(out) < 100);
    }

    @Test
    public void compressesLargeVideoFirst() throws Exception {
        ReverseActivity reverse = open(TestMedia.video(tmp.getRoot(), "hd.mp4", 1, 1280, 720, false));
        File out = save(reverse, "revhd");
        // Right after saving, the latest dialog is expected to be the compression progress dialog.
        ProgressDialog compressing = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(compressing.isShowing());
        // The processing screen is checked only after compression has finished.
        TestApp.waitFor(() -> !compressing.isShowing(), 120);

        assertEquals(100, (int) TestApp.process(reverse).progress);
        // 1280 by 720 comes out as 640 by 360, half of each side, keeping 16:9.
        assertEquals("640\n360", TestMedia.probe(out, "stream=width,height"));
    }

    /** From the home screen with the clip, opens the reverse card. */
    private static ReverseActivity open(File clip) throws Exception {
        VideoPickerActivity home = TestApp.homeWithVideo(clip);
        TestApp.click(home, R.id.reverseCard);
        return TestApp.next(home);
    }

    /** Saves under the name through the name dialog; returns the file it should write. */
    private static File save(ReverseActivity reverse, String name) {
        TestApp.click(reverse, R.id.saveReverse);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0)).setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        // Returns only the expected path; the file is there only once processing has written it.
        return new File(TestApp.outputFolder(), name + ".mp4");
    }

    /** Small grey frames, one per array. */
    private static byte[][] frames(File video) throws Exception {
        // Each frame is scaled to 32 by 24 in grey, one byte per pixel, which makes 768 bytes a
        // frame.
        byte[] raw = ffmpeg("-i", video.getPath(), "-vf", "scale=32:24,format=gray", "-f", "rawvideo", "-");
        // Integer division drops any trailing partial frame.
        byte[][] frames = new byte[raw.length / 768][768];
        for (int i = 0; i < frames.length; i++) {
            System.arraycopy(raw, i * 768, frames[i], 0, 768);
        }
        return frames;
    }

    /**
     * Returns the index of the frame with the smallest sum of absolute pixel differences, each
     * byte read as 0 to 255 through & 0xff. Ties keep the earlier frame, and an empty array gives
     * -1.
     */
    private static int nearest(byte[][] frames, byte[] frame) {
        int best = -1;
        long bestDiff = Long.MAX_VALUE;
        for (int i = 0; i < frames.length; i++) {
            long diff = 0;
            for (int j = 0; j < frame.length; j++) {
                diff += Math.abs((frames[i][j] & 0xff) - (frame[j] & 0xff));
            }
            if (diff < bestDiff) {
                bestDiff = diff;
                best = i;
            }
        }
        return best;
    }

    /** Root mean square of the first second's samples. */
    private static double loudness(File video) throws Exception {
        byte[] raw = ffmpeg("-i", video.getPath(), "-t", "1", "-ac", "1", "-ar", "8000", "-f", "s16le", "-");
        double sum = 0;
        for (int i = 0; i + 1 < raw.length; i += 2) {
            // Builds a little-endian 16-bit sample: the low byte is taken unsigned and the high
            // byte keeps its sign through the shift.
            short s = (short) ((raw[i] & 0xff) | (raw[i + 1] << 8));
            // s * s is at most 32768², which still fits in an int before it is added to the double
            // sum.
            sum += s * s;
        }
        // raw.length / 2 is the sample count; with no samples this is 0.0 / 0 and gives NaN.
        return Math.sqrt(sum / (raw.length / 2));
    }

    private static byte[] ffmpeg(String... args) throws Exception {
        // Four fixed arguments come first: ffmpeg itself, -y to overwrite outputs, and -v error to
        // print only errors.
        String[] cmd = new String[args.length + 4];
        cmd[0] = "ffmpeg";
        cmd[1] = "-y";
        cmd[2] = "-v";
        cmd[3] = "error";
        System.arraycopy(args, 0, cmd, 4, args.length);
        // Errors go to the test's own stderr, while stdout is captured and holds the raw data when
        // the output is "-".
        Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // All of stdout is read before waitFor, so a full pipe cannot stall ffmpeg while the test
        // waits.
        byte[] out = p.getInputStream().readAllBytes();
        // A non-zero exit fails the test before the bytes are used.
        assertEquals(0, p.waitFor());
        return out;
    }
}
