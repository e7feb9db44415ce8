package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

import common.general.app.video.editor.utils.RequestCodes;

class PickerOptionSixClickListener implements View.OnClickListener {
    final VideoPickerActivity activity;

    PickerOptionSixClickListener(VideoPickerActivity videoPickerActivity) {
        this.activity = videoPickerActivity;
    }

    public void onClick(View view) {
        // Opens the gallery after the permission check.
        this.activity.checkPermissionsAndAct(RequestCodes.GALLERY);
    }
}
