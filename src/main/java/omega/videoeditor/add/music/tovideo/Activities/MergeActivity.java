/*
 * Keeps three lists in step: items for the adapter, selectedItems with each video's path, and
 * resolutions with its size. All three are appended together in addVideo and swapped or removed
 * together when ItemTouchHelper reports a drag or swipe. Videos come from the starting uri and
 * from the picker started by pickVideo. prepareMergeCommand walks the paths in list order and
 * writes the ffmpeg command, the output file and the total duration into fields of the activity.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.media.editor.shared.core.utils.MediaUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.model.VideoItem;
import app.touch.DragStartListener;
import app.touch.SimpleItemTouchCallback;
import app.touch.TouchAdapter;
import omega.videoeditor.add.music.tovideo.Adapters.RecyclerListAdapter;
import omega.videoeditor.add.music.tovideo.R;

/**
 * End-to-end joining screen: a list of videos, starting with the one in "uri", that can be added
 * to, reordered by dragging and swiped away, then joined in list order into one video.
 * items, selectedItems (paths) and resolutions ("WxH") stay aligned by position.
 */
public class MergeActivity extends AppCompatActivity implements DragStartListener, TouchAdapter {
    RecyclerListAdapter adapter;
    ArrayList<VideoItem> items = new ArrayList<>();
    List<String> selectedItems = new ArrayList<>();
    List<String> resolutions = new ArrayList<>();
    ItemTouchHelper touchHelper;
    String outputName;
    /**
     * command, together with duration and outputFile, is filled in by prepareMergeCommand.
     */
    String[] command;
    int duration;
    File outputFile;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_merge);

        RecyclerView recyclerView = findViewById(R.id.recyclerMerge);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares the items list, so addVideo appends to it directly and then notifies
        // the adapter.
        adapter = new RecyclerListAdapter(this, this, items);
        recyclerView.setAdapter(adapter);
        // The callback reports to this screen, which keeps its own lists in step with the adapter's.
        touchHelper = new ItemTouchHelper(new SimpleItemTouchCallback(this));
        touchHelper.attachToRecyclerView(recyclerView);

        findViewById(R.id.backMerge).setOnClickListener(new MergeBackListener(this));
        findViewById(R.id.addMerge).setOnClickListener(new MergeAddClickListener(this));
        findViewById(R.id.saveMerge).setOnClickListener(new MergeRenameClickListener(this));

        // The starting video becomes the first entry in all three lists.
        addVideo(Uri.parse(getIntent().getStringExtra("uri")));
    }

    /**
     * Picks another video to append to the list.
     */
    void pickVideo() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        // Request code 100 is the one onActivityResult checks for.
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 100) {
            // Only an OK result from the picker adds a video; cancelling leaves the list
            // unchanged.
            addVideo(data.getData());
        }
    }

    void addVideo(Uri uri) {
        // The resolved path must be readable by MediaMetadataRetriever. Sizes are stored as WxH,
        // for example 1920x1080.
        String path = MediaUtils.getPath(this, uri);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(path);
        resolutions.add(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH) + "x"
                + retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        VideoItem item = new VideoItem();
        item.setUri(uri);
        item.setPath(path);
        // The first readable frame becomes the row's thumbnail; the retriever is released
        // afterwards, and a failure to release is only logged.
        item.setThumbnail(retriever.getFrameAtTime());
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // All three lists grow together, so their positions stay aligned.
        items.add(item);
        selectedItems.add(path);
        adapter.notifyItemInserted(items.size() - 1);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder holder) {
        touchHelper.startDrag(holder);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // The parallel lists are swapped before the adapter moves its items, so any position names
        // the same video in every list.
        Collections.swap(selectedItems, fromPosition, toPosition);
        Collections.swap(resolutions, fromPosition, toPosition);
        return adapter.onItemMove(fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(int position) {
        // The same position is removed from both parallel lists before the adapter drops its item.
        selectedItems.remove(position);
        resolutions.remove(position);
        adapter.onItemDismiss(position);
    }

    public void onItemClick(ArrayList<VideoItem> items, int position) {
        CharSequence[] options = {"Play", "Delete"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select an option");
        // The listener gets the tapped item and its position, and the options array gives index 0
        // for Play and 1 for Delete.
        builder.setItems(options, new MergeItemMenuListener(this, options, items.get(position), items, position));
        builder.show();
    }

    /**
     * Builds the ffmpeg command that fits each video into maxWidth x maxHeight (scaled, then padded
     * in the middle) and joins them with their audio in list order; duration is the sum in seconds.
     */
    static void prepareMergeCommand(MergeActivity activity, int maxWidth, int maxHeight) {
        // Output goes to a Video Editor Pro folder on external storage, named outputName plus
        // .mp4; mkdirs does nothing when the folder already exists.
        File folder = new File(Environment.getExternalStorageDirectory() + "/Video Editor Pro");
        folder.mkdirs();
        activity.outputFile = new File(folder, activity.outputName + ".mp4");
        String size = maxWidth + ":" + maxHeight;
        List<String> args = new ArrayList<>();
        args.add("ffmpeg");
        StringBuilder filter = new StringBuilder();
        StringBuilder inputs = new StringBuilder();
        // Reset first, so a repeated call does not add onto an earlier total.
        activity.duration = 0;
        for (int i = 0; i < activity.selectedItems.size(); i++) {
            String path = activity.selectedItems.get(i);
            args.add("-i");
            args.add(path);
            // For input 0 at size 1280:720 this appends
            // [0:v]scale=1280:720:force_original_aspect_ratio=decrease,pad=1280:720:(ow-iw)/2:(oh-ih)/2,setsar=1[v0];
            // setsar=1 gives every part square pixels, which concat needs along with the equal
            // frame size.
            filter.append("[").append(i).append(":v]scale=").append(size)
                    .append(":force_original_aspect_ratio=decrease,pad=").append(size)
                    .append(":(ow-iw)/2:(oh-ih)/2,setsar=1[v").append(i).append("];");
            // Each part pairs its fitted video with its own audio, as in [v0][0:a], so every input
            // needs an audio stream.
            inputs.append("[v").append(i).append("][").append(i).append(":a]");
            // Each duration is in whole seconds, so videos of 12.9 s and 30.4 s add up to 42.
            activity.duration += MediaUtils.getDuration(activity, Uri.fromFile(new File(path)));
        }
        // With two videos the tail reads [v0][0:a][v1][1:a]concat=n=2:v=1:a=1[v][a]: n is the list
        // size, with one video and one audio output.
        filter.append(inputs).append("concat=n=").append(activity.selectedItems.size()).append(":v=1:a=1[v][a]");
        args.add("-filter_complex");
        args.add(filter.toString());
        // The two -map options put only the joined [v] and [a] streams into the output.
        args.add("-map");
        args.add("[v]");
        args.add("-map");
        args.add("[a]");
        args.add("-preset");
        args.add("ultrafast");
        args.add(activity.outputFile.getAbsolutePath());
        activity.command = args.toArray(new String[0]);
    }
}
