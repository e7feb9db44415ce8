/*
 * Trim card handler; it passes the TRIM request code to checkPermissionsAndAct, which decides what
 * runs after the permission check.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

import common.general.app.video.editor.utils.RequestCodes;

class TrimOptionClickListener implements View.OnClickListener {
    final VideoPickerActivity activity;

    TrimOptionClickListener(VideoPickerActivity videoPickerActivity) {
        this.activity = videoPickerActivity;
    }

    public void onClick(View view) {
        this.activity.checkPermissionsAndAct(RequestCodes.TRIM);
    }
}
