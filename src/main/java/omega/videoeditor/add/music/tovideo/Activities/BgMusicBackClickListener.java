/*
 * Click handler that sends a tap on its view to the background-music screen's own back handling,
 * so both paths behave the same.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

class BgMusicBackClickListener implements View.OnClickListener {
    final BgMusicActivity activity;

    BgMusicBackClickListener(BgMusicActivity bgMusicActivity) {
        this.activity = bgMusicActivity;
    }

    public void onClick(View view) {
        activity.onBackPressed();
    }
}
