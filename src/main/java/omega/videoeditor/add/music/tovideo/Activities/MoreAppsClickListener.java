/*
 * Handles one button of a dialog from VideoPickerActivity: reads the developer id from a string
 * resource and opens the store's own uri scheme with it, or the matching web address if that
 * fails.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import omega.videoeditor.add.music.tovideo.R;

/**
 * The exit dialog's "More Apps" button: opens the developer's page in the store, or on the web.
 */
class MoreAppsClickListener implements DialogInterface.OnClickListener {
    final VideoPickerActivity activity;

    MoreAppsClickListener(VideoPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String developer = activity.getString(R.string.developer_id);
        try {
            // startActivity throws ActivityNotFoundException when nothing on the device handles
            // the market scheme, and that sends control to the web fallback.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://dev?id=" + developer)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/dev?id=" + developer)));
        }
    }
}
