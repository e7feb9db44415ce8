// Stand-in for EpMedia's Jni.FFmpegCmd: instead of the bundled native ffmpeg it runs the system's
// ffmpeg program with the same arguments, on a background thread.
package Jni;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import VideoHandle.OnEditorListener;

/**
 * The command array starts with "ffmpeg"; "-y" is added after it when absent, so a re-run
 * overwrites, and the output's (last argument's) folder is created. Progress is the "time=" of
 * ffmpeg's status lines over the duration (in microseconds), capped at 0.99 (only success means
 * done). A duration of 0 or less means the first input's "Duration:" is used, uncapped, for callers
 * whose output length differs from the input's. The exit status decides onSuccess or onFailure;
 * a run ended by exit() reports neither.
 */
public class FFmpegCmd {

    private static final String TAG = "FFmpegCmd";
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final List<Process> RUNNING = new ArrayList<>();

    public static void exec(String[] cmds, final long duration, final OnEditorListener listener) {
        final List<String> args = new ArrayList<>(Arrays.asList(cmds));
        if (!args.contains("-y")) {
            args.add(1, "-y");
        }
        File parent = new File(args.get(args.size() - 1)).getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                runFfmpeg(args, duration, listener);
            }
        }, TAG);
        thread.setDaemon(true);
        thread.start();
    }

    private static void runFfmpeg(List<String> args, long durationUs, OnEditorListener listener) {
        String lastLine = "";
        long inputDurationUs = 0;
        try {
            Process process = new ProcessBuilder(args).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            synchronized (RUNNING) {
                RUNNING.add(process);
            }
            process.getOutputStream().close();
            try (Reader err = new InputStreamReader(process.getErrorStream())) {
                StringBuilder line = new StringBuilder();
                int c;
                while ((c = err.read()) != -1) {
                    if (c != '\r' && c != '\n') {
                        line.append((char) c);
                        continue;
                    }
                    if (line.length() == 0) {
                        continue;
                    }
                    lastLine = line.toString();
                    line.setLength(0);
                    Matcher duration = DURATION.matcher(lastLine);
                    if (inputDurationUs <= 0 && duration.find()) {
                        inputDurationUs = toMicros(duration);
                    }
                    Matcher time = TIME.matcher(lastLine);
                    if (time.find() && durationUs > 0) {
                        listener.onProgress(Math.min(0.99f, (float) toMicros(time) / durationUs));
                    } else if (time.find(0) && inputDurationUs > 0) {
                        listener.onProgress((float) toMicros(time) / inputDurationUs);
                    }
                }
            }
            int exit = process.waitFor();
            synchronized (RUNNING) {
                if (!RUNNING.remove(process)) {
                    return;
                }
            }
            if (exit == 0) {
                listener.onSuccess();
                return;
            }
            Log.e(TAG, "ffmpeg failed: " + lastLine);
        } catch (IOException e) {
            Log.e(TAG, "cannot run ffmpeg", e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        listener.onFailure();
    }

    /** Ends the runs still going (killing their ffmpeg); they report nothing more. */
    public static void exit() {
        synchronized (RUNNING) {
            for (Process process : RUNNING) {
                process.destroyForcibly();
            }
            RUNNING.clear();
        }
    }

    private static long toMicros(Matcher m) {
        double seconds = Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Double.parseDouble(m.group(3));
        return (long) (seconds * 1000000);
    }
}
