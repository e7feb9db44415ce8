/*
 * Home screen that lets the user pick or capture an MP4, previews it paused in an ExoPlayer over a
 * blurred copy of its thumbnail, and hands its URI to the editing screens. onCreate sets up ads
 * and consent, builds the player, and then routes on the launch intent: a saved draft restores the
 * URI and the blurred backdrop, and any other launch sets up the blurred home layout. Every
 * editing action goes through checkPermissionsAndAct. It either requests the missing storage and
 * camera permissions under the action's own request code, so onRequestPermissionsResult can resume
 * the action, or runs the action at once. Most editor launches release the player, and onResume
 * rebuilds it when a URI is set, except right after a new pick, which the videoSelected flag
 * marks.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import common.general.app.video.editor.utils.AdConsentHelper;
import com.videoeditor.app.core.common.utils.BitmapHolder;
import common.general.app.video.editor.utils.RequestCodes;
import common.general.app.video.editor.utils.VideoThumbnailUtils;

import custom.alert.dialog.lib.AlertBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;

import image.blur.lib.BlurBuilder;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import omega.videoeditor.add.music.tovideo.R;

import org.apache.commons.io.FilenameUtils;

public class VideoPickerActivity extends AppCompatActivity {

    @BindView(R.id.topLinearLayout)
    LinearLayout linearLayoutPickGallery;
    @BindView(R.id.playerView)
    PlayerView simpleExoPlayerView;
    @BindView(R.id.imgVideoSelect)
    ImageView pickVideoImage;
    @BindView(R.id.recentLayout)
    LinearLayout linearLayoutRecent;
    @BindView(R.id.capture)
    LinearLayout linearLayoutCaptureCamera;
    @BindView(R.id.recentVideoImage)
    CircleImageView recentImgView;
    @BindView(R.id.addVideoCard)
    CardView addVideoCard;
    @BindView(R.id.trimVideoCard)
    CardView trimVideoCard;
    @BindView(R.id.galleryCard)
    CardView galleryCard;
    @BindView(R.id.cropVideoCard)
    CardView cropVideoCard;
    @BindView(R.id.addAudioCard)
    CardView addAudioCard;
    @BindView(R.id.speedCard)
    CardView speedCard;
    @BindView(R.id.stickersCard)
    CardView stickersCard;
    @BindView(R.id.convertCard)
    CardView convertCard;
    @BindView(R.id.reverseCard)
    CardView reverseCard;
    @BindView(R.id.bottomLinearLayout)
    LinearLayout linearLayoutCardViewItems;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.blurView)
    BlurView blurView;
    @BindView(R.id.imgLogo)
    ImageView imageViewLogo;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.imgVideoBlurredImg)
    ImageView imageViewBlurredImg;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    /**
     * Built by showConsentForm and kept in a field, so the form object stays reachable after that
     * method returns while it loads.
     */
    ConsentForm consentForm;

    /**
     * Item labels for the join dialog, passed to AlertBuilder.setItems in this order.
     */
    String[] joinOptions = {"Side By Side Joining", "End to End Joining"};

    /**
     * The current video: set from a gallery or camera result, or from the "uri" extra of a draft
     * launch. Editor launches call toString on it, so they need a video to have been chosen first.
     */
    Uri videoUri;
    /**
     * Loaded once in initAdsAndPlayer, and loaded again on the stickers path whenever it was not
     * ready.
     */
    InterstitialAd interstitialAd;

    /**
     * Set true by onActivityResult, which Android delivers before onResume, so that the next
     * onResume skips rebuilding the player once; onResume then clears the flag.
     */
    boolean videoSelected = false;

    /**
     * May be swapped for a new instance in onResume, so preparePlayer, onPause and onDestroy
     * always read this field rather than keeping their own reference.
     */
    SimpleExoPlayer player;
    ExtractorsFactory extractorsFactory;


    /**
     * Attaches the BlurView to the content root with radius 10 and the window background as the
     * frame-clear drawable. handleLaunchIntent calls it only on the home-layout paths, never for a
     * draft launch, where the blur view is hidden.
     */
    private void setupBlurView() {

        final float radius = 10f;

        final View decorView = getWindow().getDecorView();
        //ViewGroup you want to start blur from. Choose root as close to BlurView in hierarchy as possible.
        final ViewGroup rootView = decorView.findViewById(android.R.id.content);
        //Set drawable to draw in the beginning of each blurred frame.
        //Can be used in case your layout has a lot of transparent space and your content
        //gets a too low alpha value after blur is applied.
        final Drawable windowBackground = decorView.getBackground();

        blurView.setupWith(rootView)
                .setFrameClearDrawable(windowBackground)
                .setBlurAlgorithm(new RenderScriptBlur(this))
                .setBlurRadius(radius)
                .setHasFixedTransformationMatrix(true);
    }

    /**
     * Called by ConsentUpdateListener once consent information has been updated. Builds a form
     * that offers both personalized and non-personalized ads, with ConsentFormCallback as its
     * listener, and starts loading it. If the privacy URL failed to parse, the builder receives
     * null.
     */
    final void showConsentForm() {


        URL privacyUrl = null;
        try {
            privacyUrl = new URL("https://apps.example/privacy-policy");

        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        consentForm = new ConsentForm.Builder(this, privacyUrl)
                .withListener(new ConsentFormCallback(this))
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();

        consentForm.load();
    }

    private void handleLaunchIntent() {
        Intent intentFromLaunch = getIntent();

        if (intentFromLaunch.hasExtra("status")) {
            String status = intentFromLaunch.getStringExtra("status");
            // For a draft, the bitmap that BlurredImageCallback left in BitmapHolder is reused
            // instead of blurring again, and the player is prepared on the passed URI at once.
            // That needs the player from initAdsAndPlayer, which onCreate runs before this method.
            if (status.equals("savedraft")) {

                videoUri = Uri.parse(intentFromLaunch.getStringExtra("uri"));
                coordinatorLayout.setVisibility(View.GONE);
                blurView.setVisibility(View.GONE);
                imageViewLogo.setVisibility(View.GONE);
                simpleExoPlayerView.setVisibility(View.VISIBLE);
                BitmapHolder bitmapHolder = BitmapHolder.getInstance();
                Bitmap bitmap = bitmapHolder.getBitmap();
                if (bitmap != null) {
                    imageViewBlurredImg.setImageBitmap(bitmap);
                }
                preparePlayer();

            } else if (status.equals("clear")) {
                coordinatorLayout.setVisibility(View.VISIBLE);
                blurView.setVisibility(View.VISIBLE);
                imageViewLogo.setVisibility(View.VISIBLE);
                simpleExoPlayerView.setVisibility(View.GONE);
                setupBlurView();

            }
        } else {
            // A launch with no status extra only sets up the blur.
            setupBlurView();

        }
    }

    /**
     * Starts loading the interstitial with the consent-based network extras from AdConsentHelper,
     * which onCreate initialises just before. It then builds the player and extractors factory
     * that preparePlayer relies on; onCreate must call it before handleLaunchIntent for that
     * reason.
     */
    private void initAdsAndPlayer() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getApplicationContext().getResources().getString(R.string.interstitial_id));
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, AdConsentHelper.getAdExtras(this)).build();
        interstitialAd.loadAd(adRequest);
        linearLayoutCardViewItems.setClickable(false);
        //Create a default track selector.
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);

        DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector);
        extractorsFactory = new DefaultExtractorsFactory();
    }

    private void launchVideoCapture() {
        Intent captureNewVideo = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // The camera result comes back under code 700, which onActivityResult accepts alongside
        // the gallery code 1400.
        startActivityForResult(captureNewVideo, 700);
    }

    private void showJoinDialog() {

        AlertBuilder joinDialog = new AlertBuilder(this);
        joinDialog.setTitle("Select");
        joinDialog.setItems(joinOptions);

        joinDialog.setSingleChoiceListener(-1, new JoinOptionListener(this));

        joinDialog.setPositiveText("Choose");
        joinDialog.setPrimaryColor(getApplicationContext().getResources().getColor(R.color.colorPrimary));
        joinDialog.setSecondaryColor(getApplicationContext().getResources().getColor(R.color.progressscreen));
        joinDialog.show();

    }

    /**
     * Asks for MP4 videos from the external media store. If no app handles ACTION_PICK, a toast is
     * shown and a generic ACTION_GET_CONTENT request for video/mp4 is started under the same code
     * 1400, so onActivityResult treats both routes alike.
     */
    private void pickVideoFromGallery() {
        String[] mimeTypes = {"video/mp4"};
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            startActivityForResult(intent, 1400);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Default gallery is not found", Toast.LENGTH_LONG).show();
            Intent intent = new Intent();
            intent.setType("video/mp4");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(intent, 1400);
        }
    }

    /**
     * Builds an extractor media source for videoUri and attaches it to the current player, leaving
     * it prepared but paused. It relies on player and extractorsFactory having been set by
     * initAdsAndPlayer or onResume. Any exception is only printed, so a failure shows nothing to
     * the user.
     */
    final void preparePlayer() {

        try {
            String userAgent = Util.getUserAgent(this, "Video Editor Pro");
            // Produces DataSource instances through which media data is loaded.
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, userAgent);
            // This is the MediaSource representing the media to be played.
            ExtractorMediaSource videoSource = new ExtractorMediaSource(videoUri, dataSourceFactory, extractorsFactory, null, null);
            simpleExoPlayerView.setPlayer(player);
            // Prepare the player with the source.
            player.prepare(videoSource);
            player.setPlayWhenReady(false);
            linearLayoutCardViewItems.setClickable(false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * With no saved URI or no thumbnail, the round recent view keeps whatever image the layout
     * gave it.
     */
    private void showRecentThumbnail() {

        Bitmap recent = getRecentThumbnail();
        if (recent != null) {
            recentImgView.setImageBitmap(recent);
        }
    }

    /**
     * Scales the saved video's thumbnail to exactly 400 by 400 without filtering, so the aspect
     * ratio is not kept. For example, a 1280x720 frame shrinks by 0.3125 across and 0.556 down, so
     * it ends up squashed horizontally. Returns null when there is no saved URI or no thumbnail.
     */
    public Bitmap getRecentThumbnail() {
        Uri uri = getSavedVideoUri();
        if (uri != null) {
            Bitmap thumbNail = VideoThumbnailUtils.getThumbnail(this, uri);
            if (thumbNail != null) {
                return Bitmap.createScaledBitmap(thumbNail, 400, 400, false);
            }
        }
        return null;
    }

    /**
     * Reads the URI that saveVideoUri stored under key "video" in the "path" preferences. A
     * missing key yields the default, which the check turns into null.
     */
    public Uri getSavedVideoUri() {
        SharedPreferences pref = getSharedPreferences("path", MODE_PRIVATE);
        String uri = pref.getString("video", "");
        if (uri.equals("")) {
            return null;
        } else {
            return Uri.parse(uri);
        }

    }

    /**
     * Gives each pick option and each editing card its own listener holding this activity.
     * onCreate calls this last, after the views are bound.
     */
    public void setClickListeners() {
        linearLayoutPickGallery.setOnClickListener(new PickVideoOptionClickListener(this));
        pickVideoImage.setOnClickListener(new PickVideoIconClickListener(this));
        linearLayoutCaptureCamera.setOnClickListener(new CaptureVideoOptionClickListener(this));
        linearLayoutRecent.setOnClickListener(new RecentVideoClickListener(this));
        addVideoCard.setOnClickListener(new JoinVideosOptionClickListener(this));
        trimVideoCard.setOnClickListener(new TrimOptionClickListener(this));
        galleryCard.setOnClickListener(new GalleryOptionClickListener(this));
        cropVideoCard.setOnClickListener(new CropOptionClickListener(this));
        addAudioCard.setOnClickListener(new AddAudioOptionClickListener(this));
        speedCard.setOnClickListener(new SpeedOptionClickListener(this));
        stickersCard.setOnClickListener(new StickersOptionClickListener(this));
        convertCard.setOnClickListener(new ConvertOptionClickListener(this));
        reverseCard.setOnClickListener(new ReverseOptionClickListener(this));
    }

    /**
     * Persists videoUri as text so getRecentThumbnail can find it on a later start; apply writes
     * in the background. videoUri must be non-null here.
     */
    public void saveVideoUri() {
        SharedPreferences pref = this.getSharedPreferences("path", MODE_PRIVATE);
        pref.edit().putString("video", videoUri.toString()).apply();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are handled, so a cancelled pick or capture
        // changes nothing.
        if (resultCode == Activity.RESULT_OK) {

            if (data != null) {
                // getRealPathFromUri queries the DATA column; a URI the media store cannot resolve
                // gives no path, and so no extension, and is refused like any other type.
                String extension = FilenameUtils.getExtension(getRealPathFromUri(this, data.getData()));
                // The extension comparison is case-sensitive: a path ending in clip.MP4 gives
                // "MP4" and is refused with the toast below.
                if ("mp4".equals(extension)) {
                    if ((requestCode == 1400 || requestCode == 700)) {

                        // Any playing preview is paused before its source is replaced.
                        if (player.getPlayWhenReady()) {
                            player.setPlayWhenReady(false);
                        }
                        // This progress bar is hidden again either by BlurredImageCallback when
                        // the blur finishes or by the else branch below.
                        progressBar.setVisibility(View.VISIBLE);
                        videoSelected = true;
                        videoUri = data.getData();
                        coordinatorLayout.setVisibility(View.GONE);
                        blurView.setVisibility(View.GONE);
                        imageViewLogo.setVisibility(View.GONE);
                        simpleExoPlayerView.setVisibility(View.VISIBLE);
                        // The URI is saved right after it is replaced, so the recent-video entry
                        // points at the new pick.
                        saveVideoUri();
                        Bitmap bitmap = VideoThumbnailUtils.getThumbnail(this, videoUri);
                        BitmapHolder bitmapHolder = BitmapHolder.getInstance();
                        // Without a thumbnail no blur runs, so the progress bar is hidden and the
                        // player prepared here.
                        if (bitmap != null) {
                            BlurBuilder.Composer blurComposer = BlurBuilder.create(this);
                            // Radius 90 is applied to the thumbnail. The result goes into
                            // imageViewBlurredImg, and BlurredImageCallback then caches it and
                            // prepares the player.
                            blurComposer.setRadius(90);
                            blurComposer.setListener(new BlurredImageCallback(this,bitmapHolder));
                            blurComposer.from(bitmap).into(imageViewBlurredImg);
                        } else {
                            progressBar.setVisibility(View.GONE);
                            preparePlayer();
                        }
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "File format is not supported", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Does not call super, so the back key never closes the screen directly; what happens next is
     * up to the dialog's three button listeners.
     */
    @Override
    public void onBackPressed() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.exit_heading);
        builder.setMessage(R.string.rating);
        builder.setNegativeButton(R.string.exit, new ExitClickListener(this));
        builder.setPositiveButton(R.string.sure, new SureClickListener(this));
        builder.setNeutralButton("More Apps", new MoreAppsClickListener(this));

        // Create the AlertDialog object and show it
        builder.create().show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_picker);
        ButterKnife.bind(this);

        MobileAds.initialize(this, getApplicationContext().getResources().getString(R.string.admob_app_id));
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {getString(R.string.pub_id)};

        // Consent information is requested first, and ConsentUpdateListener opens the form when
        // the answer arrives, independently of the ad loads below.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentUpdateListener(this));
        // AdConsentHelper is initialised before initAdsAndPlayer and the banner request use its
        // getAdExtras.
        AdConsentHelper.init(this);
        // Must run before handleLaunchIntent, whose draft branch prepares the player.
        initAdsAndPlayer();

        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, AdConsentHelper.getAdExtras(this)).build();
        adView.loadAd(adRequest);

        showRecentThumbnail();
        // Operation 0 is the startup check: missing permissions are requested under code 100.
        checkPermissionsAndAct(0);
        handleLaunchIntent();

        // Listeners are attached last, once the views are bound and the player exists.
        setClickListeners();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases whichever instance player holds now, which may be the one onResume created.
        player.release();
    }

    @Override
    protected void onPause() {

        // Only pauses here; the player is released in onDestroy or before an editor screen opens.
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        super.onPause();
    }


    /**
     * Resumes the action that checkPermissionsAndAct deferred, matched by the request code it
     * used. Only grantResults[0] decides. For example, with write and camera missing the request
     * is [WRITE, CAMERA]; granting write and denying camera gives [GRANTED, DENIED], and the
     * action still runs.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request delivers no results; nothing was granted or denied.
        if (grantResults.length == 0) {
            return;
        }

        if (requestCode == 800) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permissions granted", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "Permissions denied", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == RequestCodes.TRIM) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                player.release();
                Intent intent = new Intent(this, TrimActivity.class);
                intent.putExtra("uri", videoUri.toString());
                startActivity(intent);
            } else {
                Toast.makeText(this, "Permissions denied", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == RequestCodes.ADD_AUDIO) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                player.release();
                Intent intent = new Intent(this, BgMusicActivity.class);
                intent.putExtra("uri", videoUri.toString());
                intent.putExtra("fromHomeScreen", true);
                startActivity(intent);
            } else {
                Toast.makeText(this, "Permissions denied", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == RequestCodes.CROP) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                player.release();
                File folder = new File(Environment.getExternalStorageDirectory() +
                        "/Video Editor Pro");

                if (!folder.exists()) {
                    folder.mkdir();
                }
                Long tsLong = System.currentTimeMillis() / 1000;
                String ts = tsLong.toString();
                File f = new File(folder, "croppedvid" + ts + ".mp4");
                startActivityForResult(CropActivityNew.createIntent(this, getRealPathFromUri(getApplicationContext(), videoUri), f.getAbsolutePath()), 3400);
            } else {
                Toast.makeText(this, "Permissions denied", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == RequestCodes.JOIN) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permissions granted", Toast.LENGTH_LONG).show();
                // Join only opens the chooser dialog, so the player is kept.
                showJoinDialog();
            } else {
                Toast.makeText(this, "Permissions denied", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == RequestCodes.SPEED) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                player.release();
                Intent intent = new Intent(this, SpeedActivity.class);
                intent.putExtra("uri", videoUri.toString());
                startActivity(intent);
            } else {
                Toast.makeText(this, "Permissions denied", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == RequestCodes.STICKERS) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // On this path stickers open without the interstitial and without releasing the
                // player.
                Intent intent = new Intent(this, StickersActivity.class);
                intent.putExtra("uri", videoUri.toString());
                startActivity(intent);
            } else {
                Toast.makeText(this, "Permissions denied", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == RequestCodes.CONVERT) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                player.release();
                Intent intent = new Intent(this, ConversionActivity.class);
                intent.putExtra("uri", videoUri.toString());
                startActivity(intent);
            } else {
                Toast.makeText(this, "Permissions denied", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == RequestCodes.GALLERY) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Gallery does not use videoUri, so it works before any video is chosen.
                player.release();
                Intent intent = new Intent(this, GalleryActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                Toast.makeText(this, "Permissions denied", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == RequestCodes.REVERSE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                player.release();
                Intent intent = new Intent(this, ReverseActivity.class);
                intent.putExtra("uri", videoUri.toString());
                startActivity(intent);
            } else {
                Toast.makeText(this, "Permissions denied", Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Editor launches release the player, so when a video is set and no fresh pick is in
        // progress, a new player with a new track selector and extractors factory is built and
        // prepared on videoUri.
        if (videoUri != null && !videoSelected) {
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);

            DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
            player.release();
            player = ExoPlayerFactory.newSimpleInstance(this, trackSelector);
            extractorsFactory = new DefaultExtractorsFactory();
            preparePlayer();

        } else {
            // After a fresh pick, the blur callback or onActivityResult prepares the current
            // player instead, so only the flag is cleared; with no video yet this branch also just
            // clears it.
            videoSelected = false;


        }


    }

    //Operations and callbacks

    // Requests any missing permissions for the given action, or runs the action when all are granted
    final void checkPermissionsAndAct(int operation) {
        // All three permissions are checked for every operation, so for example a missing camera
        // grant also sends trim through a permission request.
        int writeResult = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readResult = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        int cameraResult = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA);
        List<String> listPermissionsNeeded = new ArrayList<>();
        listPermissionsNeeded.clear();

        if (writeResult != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (readResult != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (cameraResult != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.CAMERA);
        }

        // permArray stays null when nothing is missing, which selects the run-now branch below.
        String[] permArray = null;
        if (!listPermissionsNeeded.isEmpty()) {
            permArray = listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]);
        }


        if (permArray != null && permArray.length > 0) {

            // Apart from the startup check, each operation uses its own value as the request code,
            // so onRequestPermissionsResult can route the answer back to it.
            if (operation == 0) {
                ActivityCompat.requestPermissions(this, permArray, 100);
            } else if (operation == RequestCodes.TRIM) {
                ActivityCompat.requestPermissions(this, permArray, RequestCodes.TRIM);
            } else if (operation == RequestCodes.ADD_AUDIO) {
                ActivityCompat.requestPermissions(this, permArray, RequestCodes.ADD_AUDIO);
            } else if (operation == RequestCodes.CROP) {
                ActivityCompat.requestPermissions(this, permArray, RequestCodes.CROP);
            } else if (operation == RequestCodes.JOIN) {
                ActivityCompat.requestPermissions(this, permArray, RequestCodes.JOIN);
            } else if (operation == RequestCodes.SPEED) {
                ActivityCompat.requestPermissions(this, permArray, RequestCodes.SPEED);
            } else if (operation == RequestCodes.STICKERS) {
                ActivityCompat.requestPermissions(this, permArray, RequestCodes.STICKERS);
            } else if (operation == RequestCodes.CONVERT) {
                ActivityCompat.requestPermissions(this, permArray, RequestCodes.CONVERT);
            } else if (operation == RequestCodes.GALLERY) {
                ActivityCompat.requestPermissions(this, permArray, RequestCodes.GALLERY);
            } else if (operation == RequestCodes.REVERSE) {
                ActivityCompat.requestPermissions(this, permArray, RequestCodes.REVERSE);
            } else if (operation == RequestCodes.PICK_VIDEO) {
                // Picking and capturing start at once even while permissions are missing; no
                // request is made for them.
                pickVideoFromGallery();
            } else if (operation == RequestCodes.CAPTURE_VIDEO) {
                launchVideoCapture();
            }

        } else {
            if (operation == RequestCodes.TRIM) {
                // The player is released before leaving, and onResume rebuilds it on return
                // because videoUri is still set.
                player.release();
                Intent intent = new Intent(this, TrimActivity.class);
                intent.putExtra("uri", videoUri.toString());
                startActivity(intent);
            } else if (operation == RequestCodes.ADD_AUDIO) {
                player.release();
                Intent intent = new Intent(this, BgMusicActivity.class);
                intent.putExtra("uri", videoUri.toString());
                intent.putExtra("fromHomeScreen", true);
                startActivity(intent);
            } else if (operation == RequestCodes.CROP) {
                player.release();
                File folder = new File(Environment.getExternalStorageDirectory() +
                        "/Video Editor Pro");
                if (!folder.exists()) {
                    folder.mkdir();
                }
                // The file name uses whole seconds: 1234567 ms gives croppedvid1234.mp4 in the app
                // folder, which mkdir creates if it is absent. The crop result returns under code
                // 3400.
                Long tsLong = System.currentTimeMillis() / 1000;
                String ts = tsLong.toString();
                File f = new File(folder, "croppedvid" + ts + ".mp4");
                // The source path comes from getRealPathFromUri, which gives null when the media
                // store has no DATA entry for videoUri.
                startActivityForResult(CropActivityNew.createIntent(this, getRealPathFromUri(getApplicationContext(), videoUri), f.getAbsolutePath()), 3400);

            } else if (operation == RequestCodes.JOIN) {
                showJoinDialog();

            } else if (operation == RequestCodes.SPEED) {
                player.release();
                Intent intent = new Intent(this, SpeedActivity.class);
                intent.putExtra("uri", videoUri.toString());
                startActivity(intent);
            } else if (operation == RequestCodes.STICKERS) {

                // A loaded interstitial is shown and StickersAdListener is attached after show.
                // Otherwise a new ad is requested for next time and the stickers screen opens
                // immediately; neither path releases the player.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    interstitialAd.setAdListener(new StickersAdListener(this));
                } else {
                    AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, AdConsentHelper.getAdExtras(this)).build();
                    interstitialAd.loadAd(adRequest);
                    Intent intent = new Intent(this, StickersActivity.class);
                    intent.putExtra("uri", videoUri.toString());
                    startActivity(intent);
                }


            } else if (operation == RequestCodes.CONVERT) {
                player.release();

                Intent intent = new Intent(this, ConversionActivity.class);
                intent.putExtra("uri", videoUri.toString());
                startActivity(intent);
            } else if (operation == RequestCodes.GALLERY) {
                player.release();
                Intent intent = new Intent(this, GalleryActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is added only for the gallery screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            } else if (operation == RequestCodes.REVERSE) {
                player.release();
                Intent intent = new Intent(this, ReverseActivity.class);
                intent.putExtra("uri", videoUri.toString());
                startActivity(intent);
            } else if (operation == RequestCodes.PICK_VIDEO) {
                pickVideoFromGallery();
            } else if (operation == RequestCodes.CAPTURE_VIDEO) {
                launchVideoCapture();
            }
        }
    }

    /**
     * Returns the DATA column of the first row for the URI, or null when there is no cursor, row or
     * column; the cursor is closed either way.
     */
    public String getRealPathFromUri(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            // The DATA constant is inherited from the shared media column set, so it also names
            // the path column for video URIs.
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }


}
