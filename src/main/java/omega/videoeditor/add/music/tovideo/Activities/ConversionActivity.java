/*
 * Lists mp4, mov and mp3 as target formats for the video whose uri comes in the intent, and turns
 * a chosen extension and file name into an ffmpeg command. convert creates the output folders on
 * external storage and resolves the video to a file path with MediaUtils. It then starts
 * ProgressBarActivity with the command, the video duration and the destination path. The activity
 * and the format list are handed to ConversionAdapter.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.Toast;

import com.media.editor.shared.core.utils.MediaUtils;

import butterknife.ButterKnife;

import java.io.File;
import java.util.ArrayList;

import omega.videoeditor.add.music.tovideo.Adapters.ConversionAdapter;
import omega.videoeditor.add.music.tovideo.R;

public class ConversionActivity extends AppCompatActivity
{
    RecyclerView recyclerView;
    ImageView backImg;

    Uri videoUri;
    String[] command;
    ArrayList<String> formats;
    ConversionAdapter adapter;
    String fileName;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversion);
        ButterKnife.bind(this);

        readUri();
        setupRecycler();
        setBackListener();
    }

    private void readUri()
    {
        String v = getIntent().getStringExtra("uri");
        videoUri = Uri.parse(v);
    }

    private void setupRecycler()
    {
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setHasFixedSize(true);
        // The list order is the order in which the formats appear in the RecyclerView.
        formats = new ArrayList<>();

        formats.add("mp4");
        formats.add("mov");
        formats.add("mp3");

        adapter = new ConversionAdapter(this, formats, this);
        recyclerView.setAdapter(adapter);
    }

    private void setBackListener()
    {
        backImg.setOnClickListener(new ConversionCancelClickListener(this));
    }

    public void convert(String ext, String name)
    {
        // Only an empty name is refused; a name of spaces passes and becomes part of the file
        // name.
        if (!name.equals(""))
        {
            // All output goes under a Video Editor Pro folder at the external storage root: mp3
            // into its MP3 subfolder, video formats into the folder itself.
            File mainVidDir = new File(Environment.getExternalStorageDirectory() + "/Video Editor Pro");

            if (!mainVidDir.exists())
            {
                mainVidDir.mkdir();
            }

            // File resolves the leading slash in the child against the parent, so this is the MP3
            // folder inside mainVidDir.
            File mp3Dir = new File(mainVidDir, "/MP3");

            if (!mp3Dir.exists())
            {
                mp3Dir.mkdirs();
            }

            fileName = name;
            // The name is lowercased, so My Clip with mp4 becomes my clip.mp4.
            fileName = fileName.toLowerCase();
            ext = "." + ext;

            File convertMP3 = new File(mp3Dir, fileName + ext);

            String path = MediaUtils.getPath(this, videoUri);

            // An empty path from MediaUtils ends the method without starting anything or showing a
            // message.
            if (!path.equals(""))
            {
                if (ext.equals(".mp3"))
                {
                    // Audio goes to the MP3 folder with the video stream dropped and a bitrate of
                    // 256 kbit/s.
                    command = new String[]{"ffmpeg", "-i", path, "-vn", "-ab", "256k", convertMP3.getAbsolutePath()};

                    int duration = MediaUtils.getDuration(this, videoUri);

                    Intent intent = new Intent(this, ProgressBarActivity.class);
                    // CLEAR_TOP closes the activities above an existing ProgressBarActivity in the
                    // task instead of stacking a second one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    intent.putExtra("duration", duration);

                    intent.putExtra("command", command);
                    intent.putExtra("type", "nonsticker");
                    intent.putExtra("destination", convertMP3.getAbsolutePath());

                    startActivity(intent);
                }

                else
                {
                    File convertVideo = new File(mainVidDir, fileName + ext);

                    // With no codec options, ffmpeg picks the output format from the destination's
                    // extension, such as .mov.
                    command = new String[]{"ffmpeg", "-i", path, convertVideo.getAbsolutePath()};

                    int duration = MediaUtils.getDuration(this, videoUri);

                    Intent intent = new Intent(this, ProgressBarActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    intent.putExtra("duration", duration);
                    intent.putExtra("command", command);
                    intent.putExtra("type", "nonsticker");
                    intent.putExtra("destination", convertVideo.getAbsolutePath());

                    startActivity(intent);
                }
            }
        }
        else
        {
            Toast.makeText(getApplicationContext(), "Please enter a valid file name", Toast.LENGTH_LONG).show();
        }
    }
}
