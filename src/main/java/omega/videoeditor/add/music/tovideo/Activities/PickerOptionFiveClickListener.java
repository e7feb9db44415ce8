package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

import com.videoeditor.app.core.common.utils.EditOption;

class PickerOptionFiveClickListener implements View.OnClickListener {
    final VideoPickerActivity activity;

    PickerOptionFiveClickListener(VideoPickerActivity videoPickerActivity) {
        this.activity = videoPickerActivity;
    }

    public void onClick(View view) {
        // Opens the trim flow after the permission check.
        this.activity.checkPermissionsAndAct(EditOption.TRIM_VIDEO);
    }
}
