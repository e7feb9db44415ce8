package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

import common.general.app.video.editor.utils.RequestCodes;

/**
 * Forwards option C to the picker's permission check, which then performs the action.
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
