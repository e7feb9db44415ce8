/*
 * Lets the user collect videos in a two-column grid and builds an ffmpeg command that renders the
 * first two side by side with a mixed soundtrack. onCreate adds the video whose uri came in the
 * intent. Each later gallery pick comes back through onActivityResult and goes through addVideo,
 * which appends a file path to inputPaths and a thumbnail item to items. buildMergeCommand turns
 * those paths, plus the volumes held in the shared VolumeSettings singleton, into the argument
 * array ffmpegCommand and records the output paths.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.video.editor.app.core.model.CommandModel;
import app.model.VideoItem;
import com.video.editor.app.core.model.VolumeSettings;
import com.videoeditor.app.core.common.utils.BitmapHolder;
import com.media.editor.shared.core.utils.MediaUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import omega.videoeditor.add.music.tovideo.Adapters.SideBySideAdapter;
import omega.videoeditor.add.music.tovideo.R;

public class SideBySideActivity extends AppCompatActivity {

  /**
   * Kept in step with inputPaths: addVideo appends to both, so index i in each refers to the same
   * clip.
   */
  ArrayList<VideoItem> items = new ArrayList<>();

  ImageView save;

  ImageView back;

  ImageView bgblur;

  RecyclerView recyclerview;

  ImageView addvideo;

  RecyclerView.LayoutManager layoutManager;
  Uri videoUri;
  /**
   * Null until buildMergeCommand runs; outputFilePath and outputDirPath are filled by the same
   * call.
   */
  String[] ffmpegCommand;
  String outputFilePath;
  String outputDirPath;
  /**
   * A path's position here is its ffmpeg input index, so the video from the intent is input 0.
   */
  ArrayList<String> inputPaths;
  Uri pickedUri;
  /**
   * Durations in seconds of the first and the most recently picked video.
   */
  int firstVideoDuration = 0;
  int pickedVideoDuration = 0;
  SideBySideAdapter adapter;

  private void readIntentUri() {
    // The starting intent must carry a "uri" string extra, since Uri.parse cannot take null.
    videoUri = Uri.parse(getIntent().getStringExtra("uri"));
  }

  private void showBlurBackground() {
    // The blurred image is shared through the BitmapHolder singleton; when none is held, the view
    // keeps its layout image.
    Bitmap bitmap = BitmapHolder.getInstance().getBitmap();
    if (bitmap != null) {
      bgblur.setImageBitmap(bitmap);
    }
  }

  private void setClickListeners() {
    back.setOnClickListener(new SideBySideBackClickListener(this));
    addvideo.setOnClickListener(new SideBySideAddClickListener(this));
    save.setOnClickListener(new SideBySideRenameClickListener(this));
  }

  private void setupRecycler() {
    layoutManager = new GridLayoutManager(getApplicationContext(), 2);

    recyclerview.setLayoutManager(layoutManager);
    recyclerview.setHasFixedSize(true);
  }

  final void pickVideo() {
    try {
      Intent intent = new Intent("android.intent.action.PICK",
          MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
      // Request code 100 is the one onActivityResult checks for; a failure to start a picker is
      // only printed.
      startActivityForResult(intent, 100);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Yields "ffmpeg" followed by one -i pair per path. For example, clips a and b give [ffmpeg, -i,
   * a, -i, b], and buildMergeCommand appends the filter and output to this list.
   */
  public List<String> buildFfmpegArgs() {
    List<String> args = new ArrayList<>();
    args.add("ffmpeg");
    for (int i = 0; i < inputPaths.size(); i++) {
      args.add("-i");
      args.add(inputPaths.get(i));
    }

    return args;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Cancelled picks and other request codes are ignored; data is read only for RESULT_OK on code
    // 100.
    if (resultCode == RESULT_OK) {
      if (requestCode == 100) {
        pickedUri = data.getData();
        pickedVideoDuration = MediaUtils.getDuration(this, pickedUri);
        addVideo(pickedUri);
      }
    }
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_side_by_side);

    // Binding must come before setupRecycler and addVideo, which use the bound views.
    ButterKnife.bind(this);

    // Created before the first addVideo call, which appends to it.
    inputPaths = new ArrayList<>();

    setupRecycler();
    readIntentUri();

    firstVideoDuration = MediaUtils.getDuration(this, videoUri);

    addVideo(videoUri);
    showBlurBackground();
    setClickListeners();
  }

  /**
   * Returns [width, height] as decimal text from the clip's metadata, such as ["1280", "720"]. If
   * either key is absent, Integer.valueOf receives null and throws NumberFormatException.
   */
  public ArrayList<String> getVideoSize(Uri uri) {
    MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
    metaRetriever.setDataSource(this, uri);
    String videoWidth = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
    String videoHeight = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
    try { metaRetriever.release(); } catch (java.io.IOException e) { e.printStackTrace(); }

    int width = Integer.valueOf(videoWidth);
    int height = Integer.valueOf(videoHeight);

    String widthText = width + "";
    String heightText = height + "";

    ArrayList<String> sizeList = new ArrayList<>();
    sizeList.add(widthText);
    sizeList.add(heightText);

    return sizeList;
  }

  void buildMergeCommand(String outputName) {
    CommandModel createcmd = new CommandModel();
    VolumeSettings volumeSettings = VolumeSettings.getInstance();
    float firstVolume = volumeSettings.getFirstVolume();
    float secondVolume = volumeSettings.getSecondVolume();
    Log.d("volume_first", "1st volume = " + firstVolume + " \nVolume 2nd: " + secondVolume);
    // mkdir creates only this one folder level under external storage.
    File folder = new File(Environment.getExternalStorageDirectory() + "/Video Editor Pro");
    if (!folder.exists()) {
      folder.mkdir();
    }
    outputDirPath = folder.getAbsolutePath();
    File file = new File(folder, outputName + ".mp4");
    outputFilePath = file.getAbsolutePath();

    List<String> command = buildFfmpegArgs();

    // Places the two inputs side by side and mixes their audio with the chosen volumes
    command.add("-filter_complex");
    // Only the first clip's size is written into the filter; ffmpeg reads the second clip's size
    // itself through scale2ref.
    ArrayList<String> firstVideoSize = getVideoSize(videoUri);
    // A colour canvas is scaled to input 0, then against input 1 to a width of firstWidth+iw and a
    // height of max(firstHeight, ih). For 1280x720 and 640x480 clips this gives 1920x720, with
    // clip 0 at x 0 and clip 1 at W-w = 1280. Stream 1 of each input is taken as its audio, and
    // the filter reads only inputs 0 and 1.
    command.add("color=d=0.1[c]; [c][0]scale2ref[c][v1];[c][1]scale2ref=w=(" + firstVideoSize.get(0) +
            "+iw):h='max(" + firstVideoSize.get(1) + ",ih)'[c][v2]; [c][v1]overlay=0:0[ol-vid1];" +
            "[ol-vid1][v2]overlay=W-w:0,setsar=1[vid]; [0:1]volume=" + firstVolume + "[a1]; [1:1]volume=" + secondVolume + "[a2]; " +
            "[a1][a2]amix=inputs=2:duration=longest:dropout_transition=1,volume=2[aud]");

    command.add("-map");
    command.add("[vid]");
    command.add("-map");
    command.add("[aud]");
    command.add("-preset");
    command.add("ultrafast");
    command.add(file.getAbsolutePath());

    // Converts the list into the array form held in ffmpegCommand.
    ffmpegCommand = new String[command.size()];

    for (int i = 0; i < command.size(); i++) {
      ffmpegCommand[i] = command.get(i);
    }
  }

  public void addVideo(Uri uri) {
    // The ffmpeg input comes from MediaUtils.getPath, while the thumbnail uses the DATA column
    // queried below.
    inputPaths.add(MediaUtils.getPath(this, uri));

    String[] projection = { MediaStore.Video.Media.DATA };
    Cursor cursor = this.getContentResolver().query(uri, projection, null, null, null);

    // Only the first row is read, so the uri is expected to name a single media-store video.
    cursor.moveToFirst();
    int columnIndex = cursor.getColumnIndex(projection[0]);
    String thumbnailPath = cursor.getString(columnIndex);
    cursor.close();

    // MICRO_KIND gives a small square thumbnail for the grid cell.
    Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(thumbnailPath, MediaStore.Video.Thumbnails.MICRO_KIND);
    VideoItem item = new VideoItem();
    item.setUri(uri);
    item.setThumbnail(thumbnail);
    item.setVolume(1f);
    items.add(item);

    // A new adapter over the whole list is set on every add, so the grid shows all items including
    // the new one.
    adapter = new SideBySideAdapter(this, items);
    recyclerview.setAdapter(adapter);
  }

  public void showItemOptions(ArrayList<VideoItem> videos, int index) {
    final CharSequence[] options = { "Play", "Delete" };
    // index must be a valid position in videos. The dialog listener gets both the list and the
    // index so it can act on that entry.
    final VideoItem selectedVideo = videos.get(index);

    AlertDialog.Builder builder = new AlertDialog.Builder(this);

    builder.setTitle("Select an option");

    builder.setItems(options, new SideBySideItemClickListener(this, options, selectedVideo, videos, index));
    AlertDialog dialog = builder.create();

    dialog.show();
  }
}
