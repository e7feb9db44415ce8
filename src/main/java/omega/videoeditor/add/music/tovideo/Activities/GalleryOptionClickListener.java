/*
 * Gallery card handler on the picker screen; the GALLERY request code selects the action
 * checkPermissionsAndAct runs, as the other option listeners do with their own codes.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

import common.general.app.video.editor.utils.RequestCodes;

class GalleryOptionClickListener implements View.OnClickListener {
    final VideoPickerActivity activity;

    GalleryOptionClickListener(VideoPickerActivity videoPickerActivity) {
        this.activity = videoPickerActivity;
    }

    public void onClick(View view) {
        // Opens the gallery after the permission check.
        this.activity.checkPermissionsAndAct(RequestCodes.GALLERY);
    }
}
