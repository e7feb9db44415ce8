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

/**
 * Binds the views of VideoPickerActivity by resource id and clears them again on unbind, so the
 * activity holds no view references after it is torn down.
 */
public class VideoPickerActivity_ViewBinding  implements Unbinder
{
  private VideoPickerActivity target;

  /**
   * Every lookup is required, so if any id is missing from the inflated layout, or the view there
   * has another type, construction throws instead of leaving a field null.
   */
  public VideoPickerActivity_ViewBinding(VideoPickerActivity paramVideoPickerActivity, View paramView)
  {
    // The target is stored so unbind can tell whether the bindings are still live.
    this.target = paramVideoPickerActivity;
    paramVideoPickerActivity.progressBar = Utils.findRequiredViewAsType(paramView, R.id.progress, "field 'progressBar'", ProgressBar.class);
    paramVideoPickerActivity.pickVideoImage = Utils.findRequiredViewAsType(paramView, R.id.imgVideoSelect, "field 'pickVideoImage'", ImageView.class);
    paramVideoPickerActivity.imageViewBlurredImg = Utils.findRequiredViewAsType(paramView, R.id.imgVideoBlurredImg, "field 'imageViewBlurredImg'", ImageView.class);
    // The recent-video thumbnail is bound as a CircleImageView, so the layout must declare that
    // view type at this id.
    paramVideoPickerActivity.recentImgView = Utils.findRequiredViewAsType(paramView, R.id.recentVideoImage, "field 'recentImgView'", CircleImageView.class);
    paramVideoPickerActivity.imageViewLogo = Utils.findRequiredViewAsType(paramView, R.id.imgLogo, "field 'imageViewLogo'", ImageView.class);
    paramVideoPickerActivity.trimVideoCard = Utils.findRequiredViewAsType(paramView, R.id.trimVideoCard, "field 'trimVideoCard'", CardView.class);
    paramVideoPickerActivity.cropVideoCard = Utils.findRequiredViewAsType(paramView, R.id.cropVideoCard, "field 'cropVideoCard'", CardView.class);
    paramVideoPickerActivity.addAudioCard = Utils.findRequiredViewAsType(paramView, R.id.addAudioCard, "field 'addAudioCard'", CardView.class);
    paramVideoPickerActivity.speedCard = Utils.findRequiredViewAsType(paramView, R.id.speedCard, "field 'speedCard'", CardView.class);
    paramVideoPickerActivity.stickersCard = Utils.findRequiredViewAsType(paramView, R.id.stickersCard, "field 'stickersCard'", CardView.class);
    paramVideoPickerActivity.convertCard = Utils.findRequiredViewAsType(paramView, R.id.convertCard, "field 'convertCard'", CardView.class);
    paramVideoPickerActivity.reverseCard = Utils.findRequiredViewAsType(paramView, R.id.reverseCard, "field 'reverseCard'", CardView.class);
    paramVideoPickerActivity.galleryCard = Utils.findRequiredViewAsType(paramView, R.id.galleryCard, "field 'galleryCard'", CardView.class);
    // The player surface that RecentVideoClickListener makes visible before playback starts.
    paramVideoPickerActivity.simpleExoPlayerView = Utils.findRequiredViewAsType(paramView, R.id.playerView, "field 'simpleExoPlayerView'", PlayerView.class);
    paramVideoPickerActivity.addVideoCard = Utils.findRequiredViewAsType(paramView, R.id.addVideoCard, "field 'addVideoCard'", CardView.class);
    paramVideoPickerActivity.coordinatorLayout = Utils.findRequiredViewAsType(paramView, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    paramVideoPickerActivity.linearLayoutPickGallery = Utils.findRequiredViewAsType(paramView, R.id.topLinearLayout, "field 'linearLayoutPickGallery'", LinearLayout.class);
    paramVideoPickerActivity.linearLayoutCaptureCamera = Utils.findRequiredViewAsType(paramView, R.id.capture, "field 'linearLayoutCaptureCamera'", LinearLayout.class);
    paramVideoPickerActivity.linearLayoutRecent = Utils.findRequiredViewAsType(paramView, R.id.recentLayout, "field 'linearLayoutRecent'", LinearLayout.class);
    paramVideoPickerActivity.linearLayoutCardViewItems = Utils.findRequiredViewAsType(paramView, R.id.bottomLinearLayout, "field 'linearLayoutCardViewItems'", LinearLayout.class);
    paramVideoPickerActivity.blurView = Utils.findRequiredViewAsType(paramView, R.id.blurView, "field 'blurView'", BlurView.class);
    paramVideoPickerActivity.adView = Utils.findRequiredViewAsType(paramView, R.id.adView, "field 'adView'", AdView.class);
  }

  /**
   * Unbind may run only once; a second call throws because the target has already been set to
   * null.
   */
  public void unbind()
  {
    VideoPickerActivity localVideoPickerActivity = this.target;
    if (localVideoPickerActivity == null)
      throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later call sees the null target and fails
    // fast.
    this.target = null;
    localVideoPickerActivity.progressBar = null;
    localVideoPickerActivity.pickVideoImage = null;
    localVideoPickerActivity.imageViewBlurredImg = null;
    localVideoPickerActivity.recentImgView = null;
    localVideoPickerActivity.imageViewLogo = null;
    localVideoPickerActivity.trimVideoCard = null;
    localVideoPickerActivity.cropVideoCard = null;
    localVideoPickerActivity.addAudioCard = null;
    localVideoPickerActivity.speedCard = null;
    localVideoPickerActivity.stickersCard = null;
    localVideoPickerActivity.convertCard = null;
    localVideoPickerActivity.reverseCard = null;
    localVideoPickerActivity.galleryCard = null;
    localVideoPickerActivity.simpleExoPlayerView = null;
    localVideoPickerActivity.addVideoCard = null;
    localVideoPickerActivity.coordinatorLayout = null;
    localVideoPickerActivity.linearLayoutPickGallery = null;
    localVideoPickerActivity.linearLayoutCaptureCamera = null;
    localVideoPickerActivity.linearLayoutRecent = null;
    localVideoPickerActivity.linearLayoutCardViewItems = null;
    localVideoPickerActivity.blurView = null;
    localVideoPickerActivity.adView = null;
  }
}
