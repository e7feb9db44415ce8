/*
 * Lets the user place image stickers over a paused video preview and save them as PNG files; the
 * add methods refuse a sixth sticker. onCreate binds the views, starts the ad load, sets the
 * blurred background and reads the video URI and its pixel size. It then builds an ExoPlayer on
 * the video and wires the sticker view, tab and button listeners. Stickers come from drawable
 * resources or from a picked gallery image. ApplyStickersTask writes each sticker, rotated to its
 * current angle, into a Stickers folder on external storage off the UI thread, records the paths
 * in savedStickerPaths and then asks for a video name.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.general.app.video.editor.model.StickerJob;
import common.general.app.video.editor.utils.AdConsentHelper;
import com.videoeditor.app.core.common.utils.BitmapHolder;
import com.media.editor.shared.core.utils.BitmapUtils;
import com.media.editor.shared.core.utils.MediaUtils;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.IOUtils;

import omega.videoeditor.add.music.tovideo.R;

public class StickersActivity extends AppCompatActivity {
    static final String TAG = "StickersActivity";
    ImageView imageViewBack;
    ImageView imageViewSave;
    RecyclerView recyclerView;
    ImageView imageViewBlur;
    StickerView stickerView;
    TabLayout tabLayout;
    PlayerView simpleExoPlayerView;
    Uri videoUri;
    String filePath;
    /**
     * Pixel size of the source video, read from its metadata in onCreate.
     */
    int videoWidth, videoHeight;
    InterstitialAd interstitialAd;
    com.google.android.exoplayer2.SimpleExoPlayer player;
    com.google.android.exoplayer2.extractor.ExtractorsFactory extractorsFactory;
    boolean facesOpen = false, thumbsOpen = false, randomOpen = false;
    /**
     * Both lists are replaced with new ones at the start of every save; savedStickerPaths gets one
     * absolute path for each PNG actually written.
     */
    ArrayList<StickerJob> selectedItems = new ArrayList<>();
    ArrayList<String> savedStickerPaths = new ArrayList<>();
    List<com.xiaopo.flying.sticker.Sticker> stickers;
    /**
     * The last PNG written by saveBitmapToStorage; each write replaces it.
     */
    File stickerFile;
    /**
     * Drawable ids for the three sticker sets, holding 29, 27 and 35 entries.
     */
    int[] faceIcons = {R.drawable.facesa, R.drawable.facesb, R.drawable.facesc, R.drawable.facesd, R.drawable.facese, R.drawable.facesf
            , R.drawable.facesg, R.drawable.facesh, R.drawable.facesi, R.drawable.facesj, R.drawable.facesk, R.drawable.facesl, R.drawable.facesm
            , R.drawable.facesn, R.drawable.faceso, R.drawable.facesp, R.drawable.facesq, R.drawable.facesr, R.drawable.facess,
            R.drawable.facest, R.drawable.facesu, R.drawable.facesv, R.drawable.facesw, R.drawable.facesx, R.drawable.facesy,
            R.drawable.facesz, R.drawable.facesxx, R.drawable.facesyy, R.drawable.faceszz};
    int[] thumbIcons = {R.drawable.thumba, R.drawable.thumbb, R.drawable.thumbc, R.drawable.thumbd, R.drawable.thumbe, R.drawable.thumbf,
            R.drawable.thumbg, R.drawable.thumbh, R.drawable.thumbi, R.drawable.thumbj, R.drawable.thumbk, R.drawable.thumbl, R.drawable.thumbm,
            R.drawable.thumbn, R.drawable.thumbo, R.drawable.thumbp, R.drawable.thumbq, R.drawable.thumbr, R.drawable.thumbs, R.drawable.thumbt,
            R.drawable.thumbu, R.drawable.thumbv, R.drawable.thumbw, R.drawable.thumbx, R.drawable.thumby, R.drawable.thumbz, R.drawable.thumbzz};
    int[] randomIcons = {R.drawable.randoma, R.drawable.randomb, R.drawable.randomc, R.drawable.randomd, R.drawable.randome, R.drawable.randomf,
            R.drawable.randomg, R.drawable.randomh, R.drawable.randomi, R.drawable.randomj, R.drawable.randomk, R.drawable.randoml, R.drawable.randomm
            , R.drawable.randomn, R.drawable.randomo, R.drawable.randomp, R.drawable.randomq, R.drawable.randomr, R.drawable.randoms, R.drawable.randomt,
            R.drawable.randomu, R.drawable.randomv, R.drawable.randomw, R.drawable.randomx, R.drawable.randomy, R.drawable.randomz, R.drawable.randomaa
            , R.drawable.randombb, R.drawable.randomcc, R.drawable.randomdd, R.drawable.randomee, R.drawable.randomff, R.drawable.randomgg,
            R.drawable.randomhh, R.drawable.randomii};

    /**
     * Prompts for write access when either storage permission is missing. The request is
     * asynchronous, so onCreate finishes without waiting for the answer, which arrives with
     * request code 110.
     */
    private void requestStoragePermission() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    110);

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stickers);
        // Fills the view fields through StickersActivity_ViewBinding; every later step in onCreate
        // uses those fields, so binding must come first.
        ButterKnife.bind(this);

        // The interstitial starts loading here, with consent extras from AdConsentHelper.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getApplicationContext().getResources().getString(R.string.interstitial_id));
        AdRequest request = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, AdConsentHelper.getAdExtras(StickersActivity.this))
                .build();
        interstitialAd.loadAd(request);

        // Eight icons per row. setHasFixedSize tells the list that adapter changes do not alter
        // its own size, and the grid starts invisible.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 8));
        recyclerView.setHasFixedSize(true);
        recyclerView.setVisibility(View.INVISIBLE);

        setupTabLayout();
        loadBlurBackground();
        // Must run before the metadata read below and before preparePlayer, because they need
        // filePath and videoUri.
        loadVideoSource();

        //get video resolution
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(filePath);
        // extractMetadata returns text that is parsed to int; a 1920x1080 file gives 1920 and
        // 1080.
        videoWidth = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        videoHeight = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        // The retriever is released as soon as the two values have been read.
        try { retriever.release(); } catch (java.io.IOException e) { e.printStackTrace(); }

        initPlayer();
        // initPlayer must come first because preparePlayer uses its player and extractorsFactory.
        preparePlayer();

        setupStickerView();

        requestStoragePermission();
    }

    private void loadVideoSource() {

        // The "uri" extra is the string form of a Uri, as StickersAdListener writes it; filePath
        // is the file-system path that MediaUtils resolves from it for the metadata read.
        videoUri = Uri.parse(getIntent().getStringExtra("uri"));
        filePath = MediaUtils.getPath(this, videoUri);
    }

    private void initPlayer() {

        // An adaptive track selector driven by a bandwidth meter feeds the SimpleExoPlayer; the
        // extractors factory is kept for preparePlayer.
        com.google.android.exoplayer2.upstream.DefaultBandwidthMeter bandwidthMeter = new com.google.android.exoplayer2.upstream.DefaultBandwidthMeter();
        com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory(bandwidthMeter);
        com.google.android.exoplayer2.trackselection.DefaultTrackSelector trackSelector = new com.google.android.exoplayer2.trackselection.DefaultTrackSelector(videoTrackSelectionFactory);
        player = com.google.android.exoplayer2.ExoPlayerFactory.newSimpleInstance(StickersActivity.this, trackSelector);
        extractorsFactory = new com.google.android.exoplayer2.extractor.DefaultExtractorsFactory();
    }

    private void preparePlayer() {

        try {
            String userAgent = com.google.android.exoplayer2.util.Util.getUserAgent(StickersActivity.this, "Video Editor Pro");
            com.google.android.exoplayer2.upstream.DefaultDataSourceFactory dataSourceFactory = new com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(StickersActivity.this, userAgent);

            com.google.android.exoplayer2.source.ExtractorMediaSource mediaSources;
            // The null handler and listener mean no load events are reported to this class.
            mediaSources = new com.google.android.exoplayer2.source.ExtractorMediaSource(videoUri, dataSourceFactory, extractorsFactory, null, null);
            simpleExoPlayerView.setPlayer(player);
            player.prepare(mediaSources);
            // Prepared but paused, so the view shows the video without playing it; any exception
            // is only printed and leaves the player unprepared.
            player.setPlayWhenReady(false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadBlurBackground() {

        // The blurred backdrop is shared through the BitmapHolder singleton; when it holds
        // nothing, the layout's own background stays.
        Bitmap bgBitmap = BitmapHolder.getInstance().getBitmap();
        if (bgBitmap != null) imageViewBlur.setImageBitmap(bgBitmap);
    }

    private void setupStickerView() {

        // Every sticker gets a delete handle and a zoom handle; the second constructor argument
        // sets where each icon sits on the sticker.
        com.xiaopo.flying.sticker.BitmapStickerIcon deleteIcon = new com.xiaopo.flying.sticker.BitmapStickerIcon(
                ContextCompat.getDrawable(this, R.drawable.sticker_ic_close_white_18dp),
                0);
        deleteIcon.setIconEvent(new com.xiaopo.flying.sticker.DeleteIconEvent());

        com.xiaopo.flying.sticker.BitmapStickerIcon zoomIcon = new com.xiaopo.flying.sticker.BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable
                .sticker_ic_scale_white_18dp),
                3);
        zoomIcon.setIconEvent(new com.xiaopo.flying.sticker.ZoomIconEvent());

        stickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon));
        stickerView.setConstrained(true);

        // The listener objects receive this activity so they can reach its fields and methods.
        stickerView.setOnStickerOperationListener(new StickersEventListener(this));

        imageViewBack.setOnClickListener(new StickersBackClickListener(this));

        imageViewSave.setOnClickListener(new StickersSaveClickListener(this));
    }

    private void setupTabLayout() {

        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#3b3b3b"));

        tabLayout.addOnTabSelectedListener(new StickersTabListener(this));
    }

    /**
     * The check allows an add while 0 to 4 stickers are present, so the fifth is accepted; with 5
     * already placed, 5 <= 4 fails and only the toast appears.
     */
    public void addSticker(Drawable drawable) {

        if (stickerView.getStickers().size() <= 4) {
            stickerView.addSticker(new com.xiaopo.flying.sticker.DrawableSticker(drawable));
        } else
            Toast.makeText(getApplicationContext(), "You can only apply 5 stickers in this version", Toast.LENGTH_LONG).show();
    }

    /**
     * Same five-sticker limit as addSticker, taking a drawable resource id instead of a Drawable.
     */
    public void addStickerFromResource(int resId) {

        if (stickerView.getStickers().size() <= 4) {
            Drawable drawable = ContextCompat.getDrawable(this, resId);
            stickerView.addSticker(new com.xiaopo.flying.sticker.DrawableSticker(drawable));
        } else
            Toast.makeText(this, "You can only apply 5 stickers in this version", Toast.LENGTH_LONG).show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 500 and RESULT_OK are handled; anything else falls
        // through with no effect.
        final int PICK_IMAGE = 500;

        if (requestCode == PICK_IMAGE) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    // A missing result Intent is ignored without a message.
                    return;
                }

                Uri uri = data.getData();
                InputStream inputStream = null;
                try {
                    inputStream = getContentResolver().openInputStream(uri);
                    // Picked images are forced to 150x150 regardless of aspect ratio; decodeStream
                    // returns null on an undecodable image, which is refused.
                    Bitmap picked = BitmapFactory.decodeStream(inputStream);
                    if (picked == null) {
                        Toast.makeText(this, "File format is not supported", Toast.LENGTH_LONG).show();
                        // Returning here still runs the finally block, so the stream is closed.
                        return;
                    }
                    Bitmap bitmap = Bitmap.createScaledBitmap(picked, 150, 150, false);
                    addSticker(new BitmapDrawable(getResources(), bitmap));
                } catch (FileNotFoundException ex) {
                    ex.printStackTrace();
                } finally {
                    IOUtils.closeQuietly(inputStream);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Releases the player after the default back handling, which finishes the activity.
        player.release();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing keeps the player prepared so playback can resume from the same position.
        player.setPlayWhenReady(false);
    }

    /**
     * Runs a save in three steps. onPreExecute, on the UI thread, resets the lists and shows a
     * progress dialog. doInBackground writes the PNG files on a worker thread. onPostExecute
     * dismisses the dialog and asks for the output video name.
     */
    public class ApplyStickersTask extends AsyncTask<Void, Void, Void> {

        /**
         * Created together with the task, so each task instance owns its own dialog.
         */
        ProgressDialog progressDialog = new ProgressDialog(StickersActivity.this);
        /**
         * The stickers to save, given by the caller; inside the task this field hides the
         * activity's own stickers field.
         */
        public List<com.xiaopo.flying.sticker.Sticker> stickers;
        final StickersActivity activity = StickersActivity.this;

        public ApplyStickersTask(List<com.xiaopo.flying.sticker.Sticker> stickers) {
            this.stickers = stickers;
        }

        @Override
        protected Void doInBackground(Void... voids) {

            saveStickers(stickers);
            return null;
        }

        @Override
        protected void onPreExecute() {

            // Each save starts from fresh lists, so they hold only this save's stickers.
            selectedItems = new ArrayList<>();
            savedStickerPaths = new ArrayList<>();
            progressDialog.setMessage("Applying stickers. Please wait!!!");
            // Not cancelable, so the user cannot dismiss it while files are still being written.
            progressDialog.setCancelable(false);
            progressDialog.show();
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            super.onPostExecute(aVoid);

            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Whole seconds of the current time, e.g. 123456789 ms gives "123456"; it forms the
            // default name and is also passed to StickerSaveListener.
            String timeStamp = Long.valueOf(System.currentTimeMillis() / 1000).toString();

            AlertDialog.Builder builder = new AlertDialog.Builder(StickersActivity.this);

            final LinearLayout linearLayout = new LinearLayout(StickersActivity.this);
            linearLayout.setOrientation(LinearLayout.VERTICAL);

            // The name field spans the dialog width, with 50 px side margins and 100 px below it.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            params.setMargins(50, 0, 50, 100);
            final EditText editText = new EditText(StickersActivity.this);
            editText.setLayoutParams(params);
            editText.setGravity(Gravity.TOP | Gravity.START);
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            // Limited to one line, so the name cannot hold line breaks typed with Enter.
            editText.setLines(1);
            editText.setMaxLines(1);
            editText.setText("stickers_" + timeStamp);
            linearLayout.addView(editText, params);
            builder.setMessage("Set video name");
            builder.setTitle("Enter Video name");
            builder.setView(linearLayout);
            // Cancel and Submit handlers receive this task; Submit also gets the EditText and the
            // timestamp, so it can read the typed name.
            builder.setNegativeButton("cancel", new DialogCancelListener(this));
            builder.setPositiveButton("Submit", new StickerSaveListener(this, editText, timeStamp));

            builder.show();
        }


    }

    /**
     * Writes the stickers in list order as img0.png, img1.png and so on. A later save reuses those
     * names and overwrites the earlier files, because the output stream truncates them.
     */
    private void saveStickers(List<com.xiaopo.flying.sticker.Sticker> stickers) {

        for (int i = 0; i < stickers.size(); i++) {
            Drawable drawable = (stickers.get(i)).getDrawable();
            Bitmap drawableBitmap = BitmapUtils.drawableToBitmap(drawable);
            // Only each sticker's drawable and current angle are used; its scale and position are
            // not written.
            saveRotatedBitmap(drawableBitmap, (stickers.get(i)).getCurrentAngle(), "img" + i);
        }
    }

    private void saveRotatedBitmap(Bitmap bitmap, float degree, String name) {

        // A null bitmap from BitmapUtils is skipped, so that sticker gets no file and no path.
        if (bitmap != null) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);

            // Scaling to the bitmap's own size makes a filtered copy at the same dimensions.
            // createBitmap then applies the rotation and enlarges the bounds to fit, e.g. a
            // 100x100 bitmap at 45 degrees becomes about 141x141.
            Bitmap scaledBmp = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
            Bitmap rotatedBmp = Bitmap.createBitmap(scaledBmp, 0, 0, scaledBmp.getWidth(), scaledBmp.getHeight(), matrix, true);

            if (rotatedBmp != null) {
                saveBitmapToStorage(rotatedBmp, name);
            }
        }
    }

    /**
     * Creates the Stickers directory under external storage when needed, writes the bitmap as PNG
     * and records its absolute path. Any exception is logged, and false is returned without adding
     * a path.
     */
    public boolean saveBitmapToStorage(Bitmap bitmap, String name) {

        File sdCard = new File(Environment.getExternalStorageDirectory() + "/Stickers/");

        try {
            if (!sdCard.exists()) {
                sdCard.mkdirs();
            }
            stickerFile = new File(sdCard, name + ".png");
            stickerFile.createNewFile();

            try (FileOutputStream fileOutputStream = new FileOutputStream(stickerFile)) {

                // PNG is lossless, so the quality value 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);

                fileOutputStream.flush();
            }
            // The path is recorded only after the stream has been written and closed.
            savedStickerPaths.add(stickerFile.getAbsolutePath());
            return true;
        } catch (Exception e) {
            Log.e("saveToExternalStorage()", e.getMessage());
            return false;
        }
    }
}
