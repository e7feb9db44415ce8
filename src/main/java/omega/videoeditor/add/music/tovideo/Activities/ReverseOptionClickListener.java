package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

import common.general.app.video.editor.utils.RequestCodes;

/**
 * Forwards the reverse option to the picker's permission check.
 */
class ReverseOptionClickListener implements View.OnClickListener {

    final VideoPickerActivity activity;

    ReverseOptionClickListener(VideoPickerActivity parent) {
        this.activity = parent;
    }

    @Override
    public void onClick(View view) {
        // The request code tells the picker's permission check which flow this is.
        this.activity.checkPermissionsAndAct(RequestCodes.REVERSE);
    }
}
