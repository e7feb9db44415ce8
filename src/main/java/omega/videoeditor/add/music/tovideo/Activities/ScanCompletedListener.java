package omega.videoeditor.add.music.tovideo.Activities;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import java.io.File;

/**
 * Runs after the exported file is indexed. It then hands the file to the picker screen as a saved
 * draft and closes the progress screen.
 */
class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    final KeepEditingCallback parent;

    ScanCompletedListener(KeepEditingCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.i("ExternalStorage1", "Scanned " + path + ":");
        Log.i("ExternalStorage1", "-> uri=" + uri);
        // The scanned content Uri is stored on the activity before it is used in the intent; when
        // the scan gives none, the file's own Uri stands in.
        this.parent.activity.savedVideoUri = uri != null ? uri : Uri.fromFile(new File(path));
        Intent pickerIntent = new Intent(this.parent.activity, VideoPickerActivity.class);
        // CLEAR_TOP reuses an existing picker instance and drops the screens above it from the
        // stack.
        pickerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        pickerIntent.putExtra("status", "savedraft");
        pickerIntent.putExtra("videopath", path);
        pickerIntent.putExtra("uri", this.parent.activity.savedVideoUri.toString());
        this.parent.activity.startActivity(pickerIntent);
        this.parent.activity.finish();
    }
}
