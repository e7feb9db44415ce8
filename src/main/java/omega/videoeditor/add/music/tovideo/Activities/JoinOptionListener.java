package omega.videoeditor.add.music.tovideo.Activities;

import android.content.Intent;

import custom.alert.dialog.lib.AlertBuilder;
import ui.dialog.ConfirmDialog;

/**
 * The join dialog's choice: "Side By Side Joining" opens SideBySideActivity, "End to End Joining"
 * opens MergeActivity, each with the loaded video's uri; no choice, or no loaded video, does nothing.
 */
class JoinOptionListener implements AlertBuilder.SingleChoiceListener {
    final VideoPickerActivity activity;

    JoinOptionListener(VideoPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(ConfirmDialog dialog, int which, String text) {
        Intent intent;
        // Checked before anything else, so with no loaded video the player is not released.
        if (activity.videoUri == null) {
            return;
        }
        if (which == 0) {
            intent = new Intent(activity, SideBySideActivity.class);
        } else if (which == 1) {
            intent = new Intent(activity, MergeActivity.class);
        } else {
            return;
        }
        // The picker's player is released only after a valid choice, just before leaving; it
        // cannot be reused afterwards.
        activity.player.release();
        // Sent as a string, the same form VideoItem keeps.
        intent.putExtra("uri", activity.videoUri.toString());
        activity.startActivity(intent);
    }
}
