package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

import app.util.PickerOptions;

/**
 * Forwards option C to the picker's permission check, which then performs the action.
 */
class VideoPickerOptionCClickListener implements View.OnClickListener {

    final VideoPickerActivity activity;

    VideoPickerOptionCClickListener(VideoPickerActivity parent) {
        this.activity = parent;
    }

    @Override
    public void onClick(View view) {
        this.activity.checkPermissionsAndAct(PickerOptions.OPTION_C);
    }
}
