package omega.videoeditor.add.music.tovideo.Activities;

import android.support.v7.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.model.VideoItem;
import omega.videoeditor.add.music.tovideo.Adapters.RecyclerListAdapter;

/**
 * End-to-end joining screen (skeleton, to be completed).
 */
public class MergeActivity extends AppCompatActivity {
    RecyclerListAdapter adapter;
    List<String> selectedItems = new ArrayList<>();
    List<String> resolutions = new ArrayList<>();
    String outputName;
    String[] command;
    int duration;
    File outputFile;

    void startMerge() {
    }

    public void onItemClick(ArrayList<VideoItem> items, int position) {
    }

    static void prepareMergeCommand(MergeActivity activity, int maxWidth, int maxHeight) {
    }
}
