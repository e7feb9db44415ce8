package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

import app.util.PickerOptions;

/**
 * Forwards option G to the picker's permission check.
 */
class VideoPickerOptionGClickListener implements View.OnClickListener {

    final VideoPickerActivity activity;

    VideoPickerOptionGClickListener(VideoPickerActivity parent) {
        this.activity = parent;
    }

    @Override
    public void onClick(View view) {
        this.activity.checkPermissionsAndAct(PickerOptions.OPTION_G);
    }
}
