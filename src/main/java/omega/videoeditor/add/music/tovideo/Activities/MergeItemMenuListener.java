package omega.videoeditor.add.music.tovideo.Activities;

import android.content.DialogInterface;
import android.content.Intent;

import app.model.VideoItem;

import java.util.ArrayList;

/**
 * Handles the Play and Delete options for one merge list item. The chosen option is matched by its
 * label text, so renaming a menu entry breaks the match.
 */
class MergeItemMenuListener implements DialogInterface.OnClickListener {
    final MergeActivity activity;
    final VideoItem item;
    final ArrayList items;
    final int position;
    final CharSequence[] sequences;

    MergeItemMenuListener(MergeActivity activity, CharSequence[] charSequenceArr, VideoItem videoItem, ArrayList arrayList, int i) {
        this.activity = activity;
        this.sequences = charSequenceArr;
        this.item = videoItem;
        this.items = arrayList;
        this.position = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        if (this.sequences[which].equals("Play")) {
            Intent vIntent = new Intent(this.activity, VideoViewActivity.class);
            vIntent.putExtra("uri", this.item.getUri());
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
            vIntent.addFlags(268435456);
            this.activity.startActivity(vIntent);
        } else if (this.sequences[which].equals("Delete")) {
            // The position was captured when the menu opened. The list, the adapter notice and
            // selectedItems must all be changed at that same index so they stay aligned.
            VideoItem removedItem = (VideoItem) this.items.get(this.position);
            this.items.remove(removedItem);
            this.activity.adapter.notifyItemRemoved(this.position);
            this.activity.selectedItems.remove(this.position);
            this.activity.resolutions.remove(this.position);
        }
    }
}
