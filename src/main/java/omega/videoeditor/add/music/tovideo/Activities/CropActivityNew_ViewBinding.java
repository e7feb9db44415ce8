/*
 * Looks up each required child view of the crop screen's layout by id and stores it in the
 * matching field of the CropActivityNew target, then clears those fields again on unbind. The
 * constructor must run after the layout has been inflated into source, because every lookup is
 * required and fails when an id is missing. unbind works only once: it drops its reference to the
 * target before clearing, so a later call finds null and throws.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import omega.videoeditor.add.music.tovideo.R;
import omega.videoeditor.add.music.tovideo.Utils.CropUtils.CropVideoView;
import omega.videoeditor.add.music.tovideo.Utils.CropUtils.VideoSliceSeekBarH;

public class CropActivityNew_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; null means the bindings have been cleared.
     */
    private CropActivityNew target;

    public CropActivityNew_ViewBinding(CropActivityNew target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // and the quoted field name appears in that error message.
        target.mCropVideoView = Utils.findRequiredViewAsType(source, R.id.simpleExoPlayerTrim, "field 'mCropVideoView'", CropVideoView.class);
        target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'mIvPlay'", ImageView.class);
        target.backTrim = Utils.findRequiredViewAsType(source, R.id.backTrim, "field 'backTrim'", ImageView.class);
        target.imgCropBlur = Utils.findRequiredViewAsType(source, R.id.imgCropBlur, "field 'imgCropBlur'", ImageView.class);
        target.mIvAspectRatio = Utils.findRequiredViewAsType(source, R.id.ivAspectRatio, "field 'mIvAspectRatio'", AppCompatImageView.class);
        target.mIvDone = Utils.findRequiredViewAsType(source, R.id.saveTrim, "field 'mIvDone'", ImageView.class);
        target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'mTvProgress'", TextView.class);
        target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tvRightDuration, "field 'mTvDuration'", TextView.class);
        target.mTmbProgress = Utils.findRequiredViewAsType(source, R.id.tvLeftDuration, "field 'mTmbProgress'", VideoSliceSeekBarH.class);
        // Bound as a plain View, so only presence is checked, not type.
        target.mAspectMenu = Utils.findRequiredView(source, R.id.aspectMenu, "field 'mAspectMenu'");
        target.mTvAspectCustom = Utils.findRequiredViewAsType(source, R.id.tvAspectCustom, "field 'mTvAspectCustom'", TextView.class);
        target.mTvAspectSquare = Utils.findRequiredViewAsType(source, R.id.tvAspectSquare, "field 'mTvAspectSquare'", TextView.class);
        target.mTvAspectPortrait = Utils.findRequiredViewAsType(source, R.id.tvAspectPortrait, "field 'mTvAspectPortrait'", TextView.class);
        target.mTvAspectLandscape = Utils.findRequiredViewAsType(source, R.id.tvAspectLandscape, "field 'mTvAspectLandscape'", TextView.class);
        target.mTvAspect4by3 = Utils.findRequiredViewAsType(source, R.id.tvAspect4by3, "field 'mTvAspect4by3'", TextView.class);
        target.mTvAspect16by9 = Utils.findRequiredViewAsType(source, R.id.tvAspect16by9, "field 'mTvAspect16by9'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Copying to a local lets the method null this.target first while still reaching the views
        // it has to clear.
        CropActivityNew target = this.target;
        if (target != null) {
            this.target = null;
            target.mCropVideoView = null;
            target.mIvPlay = null;
            target.backTrim = null;
            target.imgCropBlur = null;
            target.mIvAspectRatio = null;
            target.mIvDone = null;
            target.mTvProgress = null;
            target.mTvDuration = null;
            target.mTmbProgress = null;
            target.mAspectMenu = null;
            target.mTvAspectCustom = null;
            target.mTvAspectSquare = null;
            target.mTvAspectPortrait = null;
            target.mTvAspectLandscape = null;
            target.mTvAspect4by3 = null;
            target.mTvAspect16by9 = null;
            return;
        }
        // Reached only when target is already null, that is, after an earlier unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
