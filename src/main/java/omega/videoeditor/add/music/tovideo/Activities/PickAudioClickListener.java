/*
 * Opens the system picker for external audio with request code 1, after setting fromHomeScreen on
 * the background-music screen. The result returns to that activity's onActivityResult.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class PickAudioClickListener implements View.OnClickListener {
    final BgMusicActivity activity;

    PickAudioClickListener(BgMusicActivity bgMusicActivity) {
        this.activity = bgMusicActivity;
    }

    public void onClick(View view) {
        activity.fromHomeScreen = true;
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, 1);
    }
}
