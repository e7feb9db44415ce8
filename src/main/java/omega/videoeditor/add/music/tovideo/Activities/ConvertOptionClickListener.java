/*
 * Click listener that passes the convert choice to VideoPickerActivity.checkPermissionsAndAct with
 * the CONVERT request code, so the picker decides what happens next.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

import common.general.app.video.editor.utils.RequestCodes;

/**
 * Opens the convert flow after the permission check.
 */
class ConvertOptionClickListener implements View.OnClickListener {

    final VideoPickerActivity activity;

    ConvertOptionClickListener(VideoPickerActivity parent) {
        this.activity = parent;
    }

    @Override
    public void onClick(View view) {
        this.activity.checkPermissionsAndAct(RequestCodes.CONVERT);
    }
}
