package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

import com.videoeditor.app.core.common.utils.EditOption;

class PickerOptionFourClickListener implements View.OnClickListener {
    final VideoPickerActivity activity;

    PickerOptionFourClickListener(VideoPickerActivity videoPickerActivity) {
        this.activity = videoPickerActivity;
    }

    public void onClick(View view) {
        // Opens the speed edit flow after the permission check.
        this.activity.checkPermissionsAndAct(EditOption.SPEED_VIDEO);
    }
}
