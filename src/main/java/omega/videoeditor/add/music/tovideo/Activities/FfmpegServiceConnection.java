/*
 * Connects ProgressBarActivity to a bound FfmpegService. When binding completes, the service
 * instance is stored on the activity and the activity is registered as its listener. A
 * ProgressStateObserver then watches the service's progress, with the activity as lifecycle owner.
 * A disconnect is only logged.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import omega.videoeditor.add.music.tovideo.Services.FfmpegService;

class FfmpegServiceConnection implements ServiceConnection {

    final ProgressBarActivity activity;

    FfmpegServiceConnection(ProgressBarActivity parent) {
        this.activity = parent;
    }

    @Override
    public void onServiceConnected(ComponentName className,
                                   IBinder service) {
        // Bound to FfmpegService: take the service instance from the binder and follow its progress
        FfmpegService.LocalBinder binder = (FfmpegService.LocalBinder) service;
        // The cast holds only for the LocalBinder that FfmpegService returns. getService then
        // gives the service instance that the activity and the observer use.
        this.activity.ffmpegService = binder.getService();
        this.activity.ffmpegService.setListener(this.activity);
        ProgressStateObserver observer = new ProgressStateObserver(this);
        Log.d("vv", "checking " + this.activity.status);
        this.activity.ffmpegService.getProgress().observe(this.activity, observer);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

        Log.d("servicedisconnected", "service_disconnected");
    }
}
