package omega.videoeditor.add.music.tovideo.Activities;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The exit dialog's rate button: opens this app's page in the store, or on the web without a store app.
 */
class SureClickListener implements DialogInterface.OnClickListener {
    final VideoPickerActivity activity;

    SureClickListener(VideoPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The package name is the store id, so the link follows this build's application id.
        String id = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }
}
