/*
 * Splash countdown run on its own thread. It sleeps in 100 ms steps until the activity's delay is
 * reached or splashEnabled turns false. Then it opens VideoPickerActivity and finishes the splash.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.content.Intent;

class SplashTimerThread extends Thread {
    final SplashActivity activity;

    SplashTimerThread(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int timeWaited = 0;
        try {
            // Wait in steps of 100 ms; time only counts while the splash is enabled
            while (this.activity.splashEnabled && timeWaited < this.activity.splashDelay) {
                // Example: a splashDelay of 3000 takes 30 steps; if splashEnabled turns false, the
                // loop ends at the next check.
                sleep(100);
                if (this.activity.splashEnabled) {
                    timeWaited += 100;
                }
            }
        } catch (Exception e) {
            // An exception such as an interrupted sleep still moves on to the picker instead of
            // leaving the splash open.
            this.activity.startActivity(new Intent(this.activity, VideoPickerActivity.class));
            this.activity.finish();
            return;
        } catch (Throwable th) {
            this.activity.startActivity(new Intent(this.activity, VideoPickerActivity.class));
            this.activity.finish();
            throw th;
        }
        // Normal exit once the loop condition fails.
        this.activity.startActivity(new Intent(this.activity, VideoPickerActivity.class));
        this.activity.finish();
    }
}
