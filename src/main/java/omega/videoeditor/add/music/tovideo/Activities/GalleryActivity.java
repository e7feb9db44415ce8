/*
 * Shows the videos that MediaStore finds under the external-storage folder "Video Editor Pro" in a
 * two-column grid, with a banner ad. onCreate binds the views with ButterKnife, loads the ad, sets
 * up the grid and then calls loadVideos. loadVideos queries MediaStore, turns each row into a
 * VideoItem and hands the list to an AdapterGridSingleLine. showPopupMenu opens a menu for one
 * item, and its choices go to GalleryMenuItemClickListener together with the item list and
 * position.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;

import app.grid.GridSpacingDecoration;
import app.model.VideoItem;
import common.general.app.video.editor.utils.AdConsentHelper;
import app.util.DisplayUtils;
import omega.videoeditor.add.music.tovideo.Adapters.AdapterGridSingleLine;
import omega.videoeditor.add.music.tovideo.R;

public class GalleryActivity extends AppCompatActivity {
    AdView adView;
    AdapterGridSingleLine adapter;
    /**
     * Filled by loadVideos and shared with the adapter; each call appends rows without clearing
     * the list first.
     */
    ArrayList<VideoItem> videoItems = new ArrayList<>();
    RecyclerView recyclerView;
    ImageView imageViewBack;


    public void loadVideos() {
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media._ID,
                MediaStore.Video.Thumbnails.DATA};
        File file = new File(Environment.getExternalStorageDirectory() + "/Video Editor Pro");
        // using query selection argument
        String selection = MediaStore.Video.Media.DATA + " like?";
        // The LIKE pattern wraps the folder path in % wildcards, so any file whose path contains
        // it matches, including files in subfolders. For a storage root R, the pattern is
        // '%R/Video Editor Pro%'.
        String[] selectionArgs = new String[]{"%" + file.getAbsolutePath() + "%"};
        // Rows come newest first by date taken.
        Cursor cursor = getContentResolver().query(uri, projection, selection, selectionArgs, MediaStore.Video.Media.DATE_TAKEN + " DESC");
        int fileNameColumnId = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
        int thumbnailColumnId = cursor.getColumnIndexOrThrow(MediaStore.Video.Thumbnails.DATA);
        while (cursor.moveToNext()) {
            String filePath = cursor.getString(fileNameColumnId);
            Uri fileUri = Uri.fromFile(new File(filePath));
            cursor.getString(thumbnailColumnId);
            // The base name drops both the folder and the extension, e.g. '/x/clip.mp4' gives
            // 'clip'.
            String lastSegment = org.apache.commons.io.FilenameUtils.getBaseName(filePath);
            VideoItem item = new VideoItem();
            item.setSelected(false);

            item.setUri(fileUri.toString());
            item.setThumbnailPath(cursor.getString(thumbnailColumnId));
            item.setPath(filePath);
            item.setName(lastSegment);
            videoItems.add(item);

        }
        cursor.close();
        // The adapter is built only after the whole cursor is read, so the grid receives the full
        // list at once.
        adapter = new AdapterGridSingleLine(this, videoItems);

        recyclerView.setAdapter(adapter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        // Must run before the views are used; it fills adView, recyclerView and imageViewBack
        // through GalleryActivity_ViewBinding.
        ButterKnife.bind(this);
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, AdConsentHelper.getAdExtras(this)).build();
        adView.loadAd(adRequest);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The spacing is 3 dp converted to pixels, and the column count of 2 matches the
        // GridLayoutManager above.
        recyclerView.addItemDecoration(new GridSpacingDecoration(2, DisplayUtils.dpToPx(this, 3), true));
        recyclerView.setHasFixedSize(true);
        imageViewBack.setOnClickListener(new GalleryBackClickListener(this));

        // Any exception while loading, such as a failed query, is printed and leaves the grid
        // without an adapter.
        try {
            loadVideos();
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * pos and items are passed to the menu listener so that the chosen action knows which item it
     * applies to.
     */
    public void showPopupMenu(final int pos, final ArrayList<VideoItem> items, View view) {

        try {
            PopupMenu popup = new PopupMenu(this, view);
            MenuInflater inflater = popup.getMenuInflater();

            // The menu is built from R.menu.menu and anchored to the given view.
            inflater.inflate(R.menu.menu, popup.getMenu());
            popup.setOnMenuItemClickListener(new GalleryMenuItemClickListener(this,items,pos));

            popup.show();

        } catch (Exception e) {
            e.printStackTrace();

        }

    }
}
