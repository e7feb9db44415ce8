package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

import app.util.PickerOptions;

/**
 * Forwards option B to the picker's permission check.
 */
class VideoPickerOptionBClickListener implements View.OnClickListener {

    final VideoPickerActivity activity;

    VideoPickerOptionBClickListener(VideoPickerActivity parent) {
        this.activity = parent;
    }

    @Override
    public void onClick(View view) {
        this.activity.checkPermissionsAndAct(PickerOptions.OPTION_B);
    }
}
