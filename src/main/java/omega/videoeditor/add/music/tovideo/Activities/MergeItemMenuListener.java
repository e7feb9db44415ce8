/*
 * Handles a choice in the options dialog for one item on the merge screen. Play opens the item's
 * URI in VideoViewActivity. Delete removes the entry at the captured position from the list and
 * the adapter, and from the activity's selectedItems and resolutions lists.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.content.DialogInterface;
import android.content.Intent;

import app.model.VideoItem;

import java.util.ArrayList;

class MergeItemMenuListener implements DialogInterface.OnClickListener {
    final MergeActivity activity;
    final VideoItem item;
    final ArrayList items;
    final int position;
    final CharSequence[] options;

    MergeItemMenuListener(MergeActivity activity, CharSequence[] options, VideoItem item, ArrayList items, int position) {
        this.activity = activity;
        this.options = options;
        this.item = item;
        this.items = items;
        this.position = position;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        // Options are matched by their text, so any label other than Play or Delete does nothing.
        if (this.options[which].equals("Play")) {
            Intent intent = new Intent(this.activity, VideoViewActivity.class);
            intent.putExtra("uri", this.item.getUri());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.activity.startActivity(intent);
        } else if (this.options[which].equals("Delete")) {
            // The object at position is removed from the list, and the adapter is told about that
            // index. The same position is then passed to remove on selectedItems and resolutions,
            // so all of them shrink at one index.
            VideoItem removedItem = (VideoItem) this.items.get(this.position);
            this.items.remove(removedItem);
            this.activity.adapter.notifyItemRemoved(this.position);
            this.activity.selectedItems.remove(this.position);
            this.activity.resolutions.remove(this.position);
        }
    }
}
