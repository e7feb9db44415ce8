// Stand-in for VideoCompressor (fishwjy, com.vincent.videocompressor): makes a smaller copy with
// the system's ffmpeg program through the stand-in Jni.FFmpegCmd.
package com.vincent.videocompressor;

import Jni.FFmpegCmd;
import VideoHandle.OnEditorListener;

/**
 * onStart is called on the caller's thread; progress (0..100), success and failure come from a
 * background thread.
 */
public class VideoCompress {

    public interface CompressListener {

        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    private VideoCompress() {
    }

    /** Scales to at most 640 pixels wide, keeping the aspect ratio and even dimensions. */
    public static void compressVideoLow(String srcPath, String destPath, final CompressListener listener) {
        listener.onStart();
        String[] cmd = {"ffmpeg", "-y", "-i", srcPath, "-vf", "scale='trunc(min(640,iw)/2)*2':-2", "-crf", "28",
                "-c:a", "aac", destPath};
        // Here these run as FFmpegCmd calls them; the library posts them to the main thread.
        FFmpegCmd.exec(cmd, 0, new OnEditorListener() {
            @Override
            public void onSuccess() {
                listener.onSuccess();
            }

            @Override
            public void onFailure() {
                listener.onFail();
            }

            @Override
            public void onProgress(float progress) {
                listener.onProgress(Math.min(100f, progress * 100));
            }
        });
    }
}
