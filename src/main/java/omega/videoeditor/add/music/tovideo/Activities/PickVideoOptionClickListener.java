/*
 * Pick-video card handler; it sends PICK_VIDEO to checkPermissionsAndAct, the same code the
 * pick-video icon listener sends.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

import common.general.app.video.editor.utils.RequestCodes;

class PickVideoOptionClickListener implements View.OnClickListener {
    final VideoPickerActivity activity;

    PickVideoOptionClickListener(VideoPickerActivity videoPickerActivity) {
        this.activity = videoPickerActivity;
    }

    public void onClick(View view) {
        this.activity.checkPermissionsAndAct(RequestCodes.PICK_VIDEO);
    }
}
