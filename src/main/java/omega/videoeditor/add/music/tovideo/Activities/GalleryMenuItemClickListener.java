/*
 * Handles the popup menu for one gallery video. Play opens the video viewer, delete removes the
 * MediaStore entry and the list row, and the item with id remove shares the file. The list and the
 * position are fixed when the popup is built and index the same item in every branch.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

import app.model.VideoItem;
import omega.videoeditor.add.music.tovideo.R;

class GalleryMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final ArrayList itemList;
    final int position;
    final GalleryActivity activity;

    GalleryMenuItemClickListener(GalleryActivity activity, ArrayList itemList, int position) {
        this.activity = activity;
        this.itemList = itemList;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The viewer receives the item's uri under the key "uri".
        if (menuItem.getItemId() == R.id.play) {
            Intent intent = new Intent(this.activity, VideoViewActivity.class);
            intent.putExtra("uri", ((VideoItem) this.itemList.get(this.position)).getUri());
            this.activity.startActivity(intent);
        } else if (menuItem.getItemId() == R.id.delete) {
            // The path is used twice: to find the MediaStore row and later to rescan the file.
            File file = new File(((VideoItem) this.itemList.get(this.position)).getPath());
            try {
                // Deletes the MediaStore row whose _data column matches the file path; no row
                // deleted counts as a failure.
                if (this.activity.getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "_data=?", new String[]{new File(file.getAbsolutePath()).getPath()}) == 0) {
                    throw new FileNotFoundException(file.getPath());
                }
                Toast.makeText(this.activity, "Video deleted successfully", Toast.LENGTH_LONG).show();
                // The list and adapter change only when a row was deleted.
                this.itemList.remove(this.position);
                this.activity.adapter.notifyItemRemoved(this.position);
                // The full rebind after the removal notice lets the remaining rows pick up their
                // shifted positions.
                this.activity.adapter.notifyDataSetChanged();
                // Rescanning the deleted path updates the media index, and the callback gets this
                // listener.
                MediaScannerConnection.scanFile(this.activity, new String[]{file.getAbsolutePath()}, null, new GalleryScanCompletedListener(this));
            } catch (Exception e) {
                // Any exception lands here, including the FileNotFoundException thrown when no row
                // matched. If it comes before the removal, the list stays unchanged.
                e.printStackTrace();
                Log.d("TAG1", "Error:" + e.getMessage());
                Toast.makeText(this.activity, "Video could not be deleted", Toast.LENGTH_LONG).show();
            }
        } else if (menuItem.getItemId() == R.id.remove) {
            Intent share = new Intent("android.intent.action.SEND");
            share.setType("video/*");
            // A content uri from FileProvider replaces a raw file path; the authority string must
            // match a provider the app declares, or getUriForFile throws.
            share.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this.activity, "omega.videoeditor.add.music.tovideo.provider", new File(((VideoItem) this.itemList.get(this.position)).getPath())));
            this.activity.startActivity(Intent.createChooser(share, "Share Video!"));
        }
        // Returning true marks the click as handled for every item, including ids not matched
        // above.
        return true;
    }
}
