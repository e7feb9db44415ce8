/*
 * Click listener that passes the crop choice to VideoPickerActivity.checkPermissionsAndAct with
 * the CROP request code, so the picker decides what happens next.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

import common.general.app.video.editor.utils.RequestCodes;

/**
 * Opens the crop flow after the permission check.
 */
class CropOptionClickListener implements View.OnClickListener {

    final VideoPickerActivity activity;

    CropOptionClickListener(VideoPickerActivity parent) {
        this.activity = parent;
    }

    @Override
    public void onClick(View view) {
        this.activity.checkPermissionsAndAct(RequestCodes.CROP);
    }
}
