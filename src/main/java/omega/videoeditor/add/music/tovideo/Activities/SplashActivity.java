/*
 * Shows the splash layout with its logo and hands timing to a SplashTimerThread started from
 * onCreate.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import omega.videoeditor.add.music.tovideo.R;

public class SplashActivity
    extends AppCompatActivity {

  protected boolean splashEnabled;
  protected int splashDelay;
  ImageView logo;

  public SplashActivity() {
    super();
    // Set in the constructor so both values are in place before onCreate starts the timer thread.
    splashEnabled = true;
    splashDelay = 1000;
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_splash);
    logo = findViewById(R.id.logo);
    Thread splashThread = new SplashTimerThread(this);
    splashThread.start();
  }
}
