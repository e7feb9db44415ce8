package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

import common.general.app.video.editor.utils.RequestCodes;

/**
 * The picker's icon; it sends the same request code as the pick option, so both open one flow.
 */
class PickVideoIconClickListener implements View.OnClickListener {
    final VideoPickerActivity activity;

    PickVideoIconClickListener(VideoPickerActivity videoPickerActivity) {
        this.activity = videoPickerActivity;
    }

    /**
     * Same action as the pick option: picks a video from the gallery after the permission check.
     */
    public void onClick(View view) {
        activity.checkPermissionsAndAct(RequestCodes.PICK_VIDEO);
    }
}
