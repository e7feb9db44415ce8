package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

import com.videoeditor.app.core.common.utils.EditOption;

class PickerOptionThreeClickListener implements View.OnClickListener {
    final VideoPickerActivity activity;

    PickerOptionThreeClickListener(VideoPickerActivity videoPickerActivity) {
        this.activity = videoPickerActivity;
    }

    /**
     * Starts video capture rather than picking, after the permission check.
     */
    public void onClick(View view) {
        this.activity.checkPermissionsAndAct(EditOption.CAPTURE_VIDEO);
    }
}
