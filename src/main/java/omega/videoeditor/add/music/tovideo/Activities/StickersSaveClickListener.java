/*
 * Save button of the stickers screen. It copies the view's current stickers to the activity and
 * starts ApplyStickersTask only when there is at least one.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;
import android.widget.Toast;

class StickersSaveClickListener implements View.OnClickListener {
    final StickersActivity activity;

    StickersSaveClickListener(StickersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.stickers = this.activity.stickerView.getStickers();
        if (this.activity.stickers.size() > 0) {
            // The task is an inner class of the activity; the empty Void array passes no
            // arguments, and the stickers travel through the constructor.
            this.activity.new ApplyStickersTask(this.activity.stickers).execute(new Void[0]);
        } else {
            Toast.makeText(this.activity.getApplicationContext(), "You must add atleast one sticker", Toast.LENGTH_LONG).show();
        }
    }
}
