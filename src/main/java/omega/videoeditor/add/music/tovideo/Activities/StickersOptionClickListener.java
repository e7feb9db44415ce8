package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

import common.general.app.video.editor.utils.RequestCodes;

/**
 * Opens the stickers flow after the permission check.
 */
class StickersOptionClickListener implements View.OnClickListener {

    final VideoPickerActivity activity;

    StickersOptionClickListener(VideoPickerActivity parent) {
        this.activity = parent;
    }

    @Override
    public void onClick(View view) {
        // The request code tells the picker's permission check to open the stickers flow.
        this.activity.checkPermissionsAndAct(RequestCodes.STICKERS);
    }
}
