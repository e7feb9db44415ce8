/*
 * Runs video jobs started by intents and reports their state through a LiveData integer that bound
 * clients read. The "type" extra picks the job: a sticker overlay, a prepared command (used by
 * both nonsticker and reverse), or a speed change. Each job callback is posted to the service's
 * handler, which sets progress to a percent while the job runs, 100 on success and -1 on failure.
 * Job inputs are kept in fields so the success runnables can read the destination path later.
 */
package omega.videoeditor.add.music.tovideo.Services;

import Jni.FFmpegCmd;

import android.app.Activity;
import android.app.Service;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import com.general.app.video.editor.model.StickerJob;

public class FfmpegService extends Service {
    /**
     * Returned from onBind; a bound client calls getService on it to reach this instance and its
     * progress.
     */
    IBinder binder = new LocalBinder();
    /**
     * Null until onCreate runs.
     */
    public MutableLiveData<Integer> progress;
    Context context;
    String[] command;
    String destinationPath;
    String inputPath;
    float speed;
    int durationSeconds;
    /**
     * Made together with the service, so it posts to the looper of the thread that built it, which
     * for a service is the main thread.
     */
    Handler handler = new Handler();

    private ProcessingListener listener;

    public interface ProcessingListener {

    }

    public class LocalBinder extends Binder {
        public FfmpegService getService() {
            return FfmpegService.this;
        }
    }


    /**
     * The activity must implement ProcessingListener, or the cast throws ClassCastException.
     */
    public void setListener(Activity activity) {
        listener = (ProcessingListener) activity;
    }


    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        progress = new MutableLiveData<>();
    }


    @Override
    public void onDestroy() {
        // Stopping the service ends a job that is still running.
        FFmpegCmd.exit();
        super.onDestroy();
    }


    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        this.context = new app.util.ApplicationContextProvider().getApplicationContext();
        // A null intent, as when the system restarts the service, starts no job.
        if (intent != null) {
            String operation = intent.getStringExtra("type");
            if (operation.equals("stickers")) {
                ArrayList<String> stickerPaths = intent.getStringArrayListExtra("stickersPathList");
                ArrayList<StickerJob> stickers = (ArrayList<StickerJob>) intent.getSerializableExtra("allStickers");
                runStickers(stickers, stickerPaths);
            } else if (operation.equals("nonsticker")) {
                // The duration extra must be a string of whole seconds in decimal, or parseInt
                // throws.
                durationSeconds = Integer.parseInt(intent.getStringExtra("duration"));
                command = intent.getStringArrayExtra("command");
                destinationPath = intent.getStringExtra("destination");
                runCommand();
            } else if (operation.equals("speed")) {
                durationSeconds = Integer.parseInt(intent.getStringExtra("duration"));
                // The speed defaults to 1 when the extra is missing.
                speed = intent.getFloatExtra("speed", 1);
                inputPath = intent.getStringExtra("path");
                destinationPath = intent.getStringExtra("destination");
                runSpeedChange();
            } else if(operation.equals("reverse")) {
                inputPath = intent.getStringExtra("path");
                destinationPath = intent.getStringExtra("destination");
                intent.getBooleanExtra("isAudioReverse", false);
                command = intent.getStringArrayExtra("command");
                durationSeconds = Integer.parseInt(intent.getStringExtra("duration"));
                runCommand();

            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public MutableLiveData<Integer> getProgress() {
        return progress;
    }

    private void runStickers(final List<StickerJob> stickers, final ArrayList<String> paths) {
        // An empty job list starts nothing; otherwise the first job supplies the input video.
        if(stickers.size() > 0) {
            final VideoHandle.EpVideo video = new VideoHandle.EpVideo(stickers.get(0).getInputPath());
            handler.post(new StickerListRunnable(this, stickers, paths, video));
            // Both runnables go to the same handler, which runs them in order, so every sticker is
            // drawn onto the video before the export starts.
            handler.post(new StickerMergeRunnable(this, video, stickers));
        }
    }

    private void runCommand() {
        // Seconds become microseconds, e.g. 12 s gives 12000000, counted in a long.
        FFmpegCmd.exec(command, (durationSeconds * 1000000L), new NonStickerCallback(this));
    }

    private void runSpeedChange() {
        // PTS.ALL is passed as the scope of the change, and results come back through the speed
        // callback.
        VideoHandle.EpEditor.changePTS(inputPath, destinationPath, speed, VideoHandle.EpEditor.PTS.ALL, new SpeedProcessCallback(this));
    }
}
