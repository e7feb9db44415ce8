package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

import com.videoeditor.app.core.common.utils.EditOption;

class PickerOptionSixClickListener implements View.OnClickListener {
    final VideoPickerActivity activity;

    PickerOptionSixClickListener(VideoPickerActivity videoPickerActivity) {
        this.activity = videoPickerActivity;
    }

    public void onClick(View view) {
        // Opens the add-video flow after the permission check.
        this.activity.checkPermissionsAndAct(EditOption.ADD_VIDEO);
    }
}
