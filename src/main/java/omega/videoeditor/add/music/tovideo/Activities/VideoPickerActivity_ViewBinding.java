/*
 * Butter Knife view binding for the picker screen. The constructor looks up each view by id in the
 * given root and assigns it to the matching activity field, and unbind clears the same fields.
 * Utils.findRequiredViewAsType throws when a view is missing or has the wrong type, naming the
 * quoted field in the message. unbind works once; a second call throws IllegalStateException
 * because target is already null.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdView;

import de.hdodenhof.circleimageview.CircleImageView;

import eightbitlab.com.blurview.BlurView;

import omega.videoeditor.add.music.tovideo.R;

public class VideoPickerActivity_ViewBinding  implements Unbinder
{
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  private VideoPickerActivity target;

  /**
   * source must be the root view that contains every id looked up below.
   */
  public VideoPickerActivity_ViewBinding(VideoPickerActivity target, View source)
  {
    this.target = target;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.pickVideoImage = Utils.findRequiredViewAsType(source, R.id.imgVideoSelect, "field 'pickVideoImage'", ImageView.class);
    target.imageViewBlurredImg = Utils.findRequiredViewAsType(source, R.id.imgVideoBlurredImg, "field 'imageViewBlurredImg'", ImageView.class);
    // The recent-video thumbnail is a circular image view from the circleimageview library.
    target.recentImgView = Utils.findRequiredViewAsType(source, R.id.recentVideoImage, "field 'recentImgView'", CircleImageView.class);
    target.imageViewLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imageViewLogo'", ImageView.class);
    target.trimVideoCard = Utils.findRequiredViewAsType(source, R.id.trimVideoCard, "field 'trimVideoCard'", CardView.class);
    target.cropVideoCard = Utils.findRequiredViewAsType(source, R.id.cropVideoCard, "field 'cropVideoCard'", CardView.class);
    target.addAudioCard = Utils.findRequiredViewAsType(source, R.id.addAudioCard, "field 'addAudioCard'", CardView.class);
    target.speedCard = Utils.findRequiredViewAsType(source, R.id.speedCard, "field 'speedCard'", CardView.class);
    target.stickersCard = Utils.findRequiredViewAsType(source, R.id.stickersCard, "field 'stickersCard'", CardView.class);
    target.convertCard = Utils.findRequiredViewAsType(source, R.id.convertCard, "field 'convertCard'", CardView.class);
    target.reverseCard = Utils.findRequiredViewAsType(source, R.id.reverseCard, "field 'reverseCard'", CardView.class);
    target.galleryCard = Utils.findRequiredViewAsType(source, R.id.galleryCard, "field 'galleryCard'", CardView.class);
    // The recent-video click handler makes this player view visible when it switches to playback.
    target.simpleExoPlayerView = Utils.findRequiredViewAsType(source, R.id.playerView, "field 'simpleExoPlayerView'", PlayerView.class);
    target.addVideoCard = Utils.findRequiredViewAsType(source, R.id.addVideoCard, "field 'addVideoCard'", CardView.class);
    // The recent-video handler hides coordinatorLayout, blurView and imageViewLogo when it shows
    // the player, and its blur callback fills imageViewBlurredImg.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // Field names and ids differ in several places, for example topLinearLayout for the gallery
    // row and capture for the camera row, so match layout changes by id rather than by field name.
    target.linearLayoutPickGallery = Utils.findRequiredViewAsType(source, R.id.topLinearLayout, "field 'linearLayoutPickGallery'", LinearLayout.class);
    target.linearLayoutCaptureCamera = Utils.findRequiredViewAsType(source, R.id.capture, "field 'linearLayoutCaptureCamera'", LinearLayout.class);
    target.linearLayoutRecent = Utils.findRequiredViewAsType(source, R.id.recentLayout, "field 'linearLayoutRecent'", LinearLayout.class);
    target.linearLayoutCardViewItems = Utils.findRequiredViewAsType(source, R.id.bottomLinearLayout, "field 'linearLayoutCardViewItems'", LinearLayout.class);
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blurView, "field 'blurView'", BlurView.class);
    // adView is bound like any other view here; this class does nothing to load an ad.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  public void unbind()
  {
    // The target is copied to a local before it is cleared, so its fields can still be reached
    // after this.target is set to null.
    VideoPickerActivity target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind hit the exception above.
    this.target = null;
    // Every field set in the constructor is nulled here, so the activity holds no view references
    // after unbinding; a field added to one list must be added to the other.
    target.progressBar = null;
    target.pickVideoImage = null;
    target.imageViewBlurredImg = null;
    target.recentImgView = null;
    target.imageViewLogo = null;
    target.trimVideoCard = null;
    target.cropVideoCard = null;
    target.addAudioCard = null;
    target.speedCard = null;
    target.stickersCard = null;
    target.convertCard = null;
    target.reverseCard = null;
    target.galleryCard = null;
    target.simpleExoPlayerView = null;
    target.addVideoCard = null;
    target.coordinatorLayout = null;
    target.linearLayoutPickGallery = null;
    target.linearLayoutCaptureCamera = null;
    target.linearLayoutRecent = null;
    target.linearLayoutCardViewItems = null;
    target.blurView = null;
    target.adView = null;
  }
}
