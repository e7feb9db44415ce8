package omega.videoeditor.add.music.tovideo.Activities;

import android.app.ProgressDialog;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatCheckBox;
import android.widget.ImageView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import java.io.File;

/**
 * Reverse screen (skeleton, to be completed).
 */
public class ReverseActivity extends AppCompatActivity {
    ImageView save;
    ImageView back;
    ImageView backgroundImgBlur;
    AppCompatCheckBox checkBoxAudio;
    PlayerView simpleExoPlayerView;
    Handler handler = new Handler();
    ProgressDialog progressDialog;
    long startTime;
    long endTime;
    String outputName;
    String fileName;
    int duration;
    SimpleExoPlayer player;
    String destinationPath;
    String videoPath;
    File compressedFile;
    String[] command;
    String[] resolution;

    void saveVideoName(String name, boolean compressed) {
    }

    void compressVideo() {
    }

    void startReverse() {
    }
}
