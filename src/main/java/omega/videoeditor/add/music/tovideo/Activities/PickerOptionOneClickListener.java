package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

import com.videoeditor.app.core.common.utils.EditOption;

class PickerOptionOneClickListener implements View.OnClickListener {
    final VideoPickerActivity activity;

    PickerOptionOneClickListener(VideoPickerActivity videoPickerActivity) {
        this.activity = videoPickerActivity;
    }

    /**
     * Starts the gallery pick flow after permissions are checked.
     */
    public void onClick(View view) {
        this.activity.checkPermissionsAndAct(EditOption.PICK_VIDEO);
    }
}
