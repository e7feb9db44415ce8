/*
 * Forwards a tap to VideoPickerActivity with the SPEED request code; that activity checks the
 * permissions and decides what opens.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

import common.general.app.video.editor.utils.RequestCodes;

/**
 * Opens the speed flow after the permission check.
 */
class SpeedOptionClickListener implements View.OnClickListener {

    final VideoPickerActivity activity;

    SpeedOptionClickListener(VideoPickerActivity parent) {
        this.activity = parent;
    }

    @Override
    public void onClick(View view) {
        this.activity.checkPermissionsAndAct(RequestCodes.SPEED);
    }
}
