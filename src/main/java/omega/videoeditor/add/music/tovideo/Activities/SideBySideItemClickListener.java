/*
 * Handles the choice picked in the option list for one side-by-side video. "Play" opens it in the
 * viewer, and "Delete" drops it from the list, the adapter and the activity's input paths.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.content.DialogInterface;
import android.content.Intent;

import java.util.ArrayList;

import app.model.VideoItem;

class SideBySideItemClickListener implements DialogInterface.OnClickListener {
    final VideoItem item;
    final ArrayList itemList;
    final CharSequence[] options;
    final int position;
    final SideBySideActivity activity;

    SideBySideItemClickListener(SideBySideActivity activity, CharSequence[] options, VideoItem item, ArrayList itemList, int position) {
        this.activity = activity;
        this.options = options;
        this.item = item;
        this.itemList = itemList;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Matched by label text, so these strings must equal the entries in options.
        if (this.options[which].equals("Play")) {
            Intent intent = new Intent(this.activity, VideoViewActivity.class);
            // The uri is passed as a string, and the new-task flag starts the viewer from this
            // dialog callback.
            intent.putExtra("uri", this.item.getUri().toString());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.activity.startActivity(intent);
        } else if (this.options[which].equals("Delete")) {
            VideoItem removedItem = (VideoItem) this.itemList.get(this.position);
            // Removal is by object, but the notice and the path removal use the stored index, so
            // itemList and inputPaths must stay aligned index by index.
            this.itemList.remove(removedItem);
            this.activity.adapter.notifyItemRemoved(this.position);
            // The path at the same index is removed from inputPaths.
            this.activity.inputPaths.remove(this.position);
            // Fewer than two videos are left, so a second one must be picked again.
            this.activity.pickedUri = null;
        }
    }
}
