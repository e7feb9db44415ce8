// Stand-in for EpMedia's EpEditor: builds ffmpeg commands for the picture overlay and the speed
// change and runs them through the stand-in Jni.FFmpegCmd (the system's ffmpeg program).
package VideoHandle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import Jni.FFmpegCmd;

/**
 * Both jobs run in the background and report progress 0..1, then success or failure.
 */
public class EpEditor {

    public enum PTS {
        VIDEO, AUDIO, ALL
    }

    public static class OutputOption {

        String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    private EpEditor() {
    }

    /**
     * Overlays each draw's picture, scaled to its size, at its position; the audio, if any, is
     * copied.
     */
    public static void exec(EpVideo epVideo, OutputOption outputOption, OnEditorListener onEditorListener) {
        List<String> cmd = new ArrayList<>();
        cmd.add("ffmpeg");
        cmd.add("-y");
        cmd.add("-i");
        cmd.add(epVideo.getVideoPath());
        StringBuilder filter = new StringBuilder();
        String last = "0:v";
        List<EpDraw> draws = epVideo.getEpDraws();
        for (int i = 0; i < draws.size(); i++) {
            EpDraw draw = draws.get(i);
            cmd.add("-i");
            cmd.add(draw.getPicPath());
            int input = i + 1;
            filter.append(String.format(Locale.US, "[%d:v]scale=%d:%d[s%d];[%s][s%d]overlay=%d:%d[v%d];",
                    input, Math.max(1, Math.round(draw.getPicWidth())), Math.max(1, Math.round(draw.getPicHeight())), input,
                    last, input, draw.getPicX(), draw.getPicY(), input));
            last = "v" + input;
        }
        if (filter.length() > 0) {
            filter.setLength(filter.length() - 1);
            cmd.add("-filter_complex");
            cmd.add(filter.toString());
            last = "[" + last + "]";
        }
        cmd.add("-map");
        cmd.add(last);
        cmd.add("-map");
        cmd.add("0:a?");
        cmd.add("-c:a");
        cmd.add("copy");
        cmd.add(outputOption.outPath);
        FFmpegCmd.exec(cmd.toArray(new String[0]), 0, scaled(onEditorListener, 1f));
    }

    /**
     * Plays the video and/or audio times as fast (2 gives half the length): setpts for the video,
     * a chain of atempo steps within 0.5..2 for the audio.
     */
    public static void changePTS(String videoin, String out, float times, PTS pts, OnEditorListener onEditorListener) {
        List<String> cmd = new ArrayList<>();
        cmd.add("ffmpeg");
        cmd.add("-y");
        cmd.add("-i");
        cmd.add(videoin);
        if (pts == PTS.AUDIO) {
            cmd.add("-c:v");
            cmd.add("copy");
        } else {
            cmd.add("-filter:v");
            cmd.add(String.format(Locale.US, "setpts=PTS/%f", times));
        }
        if (pts == PTS.VIDEO) {
            cmd.add("-an");
        } else {
            cmd.add("-filter:a");
            cmd.add(atempo(times));
        }
        cmd.add(out);
        // ffmpeg's time= counts output time, which is the input's duration divided by times.
        FFmpegCmd.exec(cmd.toArray(new String[0]), 0, scaled(onEditorListener, times));
    }

    /** Passes the events on, with the progress multiplied by factor and capped at 0.99. */
    private static OnEditorListener scaled(final OnEditorListener listener, final float factor) {
        return new OnEditorListener() {
            @Override
            public void onSuccess() {
                listener.onSuccess();
            }

            @Override
            public void onFailure() {
                listener.onFailure();
            }

            @Override
            public void onProgress(float progress) {
                listener.onProgress(Math.min(0.99f, progress * factor));
            }
        };
    }

    private static String atempo(float times) {
        StringBuilder chain = new StringBuilder();
        float rest = times;
        while (rest > 2f) {
            chain.append("atempo=2.0,");
            rest /= 2f;
        }
        while (rest < 0.5f) {
            chain.append("atempo=0.5,");
            rest /= 0.5f;
        }
        return chain.append(String.format(Locale.US, "atempo=%f", rest)).toString();
    }
}
