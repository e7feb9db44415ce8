/*
 * Click listener that passes the add-audio choice to VideoPickerActivity.checkPermissionsAndAct
 * with the ADD_AUDIO request code, so the picker decides what happens next.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

import common.general.app.video.editor.utils.RequestCodes;

/**
 * Opens the add-audio flow after the permission check.
 */
class AddAudioOptionClickListener implements View.OnClickListener {

    final VideoPickerActivity activity;

    AddAudioOptionClickListener(VideoPickerActivity parent) {
        this.activity = parent;
    }

    @Override
    public void onClick(View view) {
        this.activity.checkPermissionsAndAct(RequestCodes.ADD_AUDIO);
    }
}
