package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

import common.general.app.video.editor.utils.RequestCodes;

/**
 * Forwards option H (reverse) to the picker's permission check.
 */
class VideoPickerOptionHClickListener implements View.OnClickListener {

    final VideoPickerActivity activity;

    VideoPickerOptionHClickListener(VideoPickerActivity parent) {
        this.activity = parent;
    }

    @Override
    public void onClick(View view) {
        this.activity.checkPermissionsAndAct(RequestCodes.REVERSE);
    }
}
