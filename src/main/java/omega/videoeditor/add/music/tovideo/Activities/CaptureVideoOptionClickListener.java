/*
 * Starts the capture-video action on the picker screen; the CAPTURE_VIDEO request code tells
 * checkPermissionsAndAct which action to run after its permission check.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

import common.general.app.video.editor.utils.RequestCodes;

class CaptureVideoOptionClickListener implements View.OnClickListener {
    final VideoPickerActivity activity;

    CaptureVideoOptionClickListener(VideoPickerActivity videoPickerActivity) {
        this.activity = videoPickerActivity;
    }

    public void onClick(View view) {
        this.activity.checkPermissionsAndAct(RequestCodes.CAPTURE_VIDEO);
    }
}
