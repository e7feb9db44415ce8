/*
 * Starts the sticker export once an ad is closed. It builds the output path from the save dialog
 * and converts each on-screen sticker's size and center into video pixels. It queues one
 * StickerJob per sticker, releases the player and hands the jobs to ProgressBarActivity. All state
 * is reached through saveListener.task.activity, whose stickers and savedStickerPaths lists must
 * line up by index.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.content.Intent;
import android.os.Environment;

import com.general.app.video.editor.model.StickerJob;
import com.google.android.gms.ads.AdListener;

 class ExportAfterAdListener extends AdListener {

    final StickerSaveListener saveListener;

    ExportAfterAdListener(StickerSaveListener saveListener) {
        super();
        this.saveListener = saveListener;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();

        String nameInput = this.saveListener.nameInput.getText().toString();
        // The output name is the user's text plus "_" and the dialog's timestamp, as without an ad.
        String newFilePath = Environment.getExternalStorageDirectory().
                getPath() + "/Video Editor Pro/" + nameInput + "_" + this.saveListener.suffix + ".mp4";

        for (int i = 0; i < this.saveListener.task.activity.stickers.size(); i++) {

            // Ratio of video pixels to player-view pixels. For example, a 1920-wide video in a
            // 960-wide view gives 2, so a 100-px-wide sticker becomes 200. A view size of zero
            // makes the ratio Infinity or NaN.
            float scaleWidth = (float) this.saveListener.task.activity.videoWidth / this.saveListener.task.activity.simpleExoPlayerView.getWidth();
            float scaleHeight = (float) this.saveListener.task.activity.videoHeight / this.saveListener.task.activity.simpleExoPlayerView.getHeight();

            float width = scaleWidth * this.saveListener.task.activity.stickers.get(i).getWidth();
            float height = scaleHeight * this.saveListener.task.activity.stickers.get(i).getHeight();


            // Subtracting half the scaled size turns the sticker's center into a corner. x takes
            // the center's y with the height scale, y takes the center's x with the width scale,
            // and StickerJob receives y before x.
            float x = (scaleHeight * this.saveListener.task.activity.stickers.get(i).getCenterPoint().y) - (height / 2);
            float y = (scaleWidth * this.saveListener.task.activity.stickers.get(i).getCenterPoint().x) - (width / 2);

            this.saveListener.task.activity.selectedItems.add(new StickerJob(this.saveListener.task.activity.savedStickerPaths.get(i), (int) y,
                    (int) x, this.saveListener.task.activity.filePath, newFilePath, width, height));
        }

        // The player is released before the progress screen opens, so this activity must not use
        // it afterwards.
        this.saveListener.task.activity.player.release();

        Intent intent = new Intent(this.saveListener.task.activity, ProgressBarActivity.class);
        intent.putExtra("type", "stickers");
        // An ArrayList goes through the Serializable overload of putExtra, so StickerJob must be
        // serializable for the intent to carry it.
        intent.putExtra("allStickers", this.saveListener.task.activity.selectedItems);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("stickersPathList", this.saveListener.task.activity.savedStickerPaths);
        this.saveListener.task.activity.startActivity(intent);

    }
}
