/*
 * Handles the confirming click of a dialog that names a sticker export. If an interstitial ad is
 * loaded, it is shown and ExportAfterAdListener takes over. Otherwise a new ad request starts and
 * the export begins at once. Each sticker's size and center are scaled from player-view pixels to
 * video pixels and queued as a StickerJob with the output path. The player is then released and
 * ProgressBarActivity starts with the jobs and the saved sticker image paths.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import common.general.app.video.editor.utils.AdConsentHelper;
import com.general.app.video.editor.model.StickerJob;

class StickerSaveListener implements DialogInterface.OnClickListener
{
    final StickersActivity.ApplyStickersTask task;
    final EditText nameInput;
    final String suffix;

    StickerSaveListener(StickersActivity.ApplyStickersTask task, EditText nameInput, String suffix)
    {
        this.task = task;
        this.nameInput = nameInput;
        this.suffix = suffix;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        if (task.activity.interstitialAd.isLoaded())
        {
            task.activity.interstitialAd.show();

            task.activity.interstitialAd.setAdListener(new ExportAfterAdListener(this));
        }
        else
        {
            AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, AdConsentHelper.getAdExtras(task.activity)).build();

            task.activity.interstitialAd.loadAd(adRequest);

            String name = nameInput.getText().toString();
            // The output file is the typed text, an underscore and the suffix: typing trip with
            // suffix x gives Video Editor Pro/trip_x.mp4 at the external storage root.
            String outputFile = Environment.getExternalStorageDirectory().getPath() + "/Video Editor Pro/" + name + "_" + suffix + ".mp4";

            // Sticker i pairs with savedStickerPaths.get(i), so that list needs the same order and
            // at least as many entries as stickers.
            for (int i = 0; i < task.activity.stickers.size(); i++)
            {
                // scale factors from player view coordinates to video pixels
                float scaleWidth = (task.activity.videoWidth * 1.0f) / task.activity.simpleExoPlayerView.getWidth();
                float scaleHeight = (task.activity.videoHeight * 1.0f) / task.activity.simpleExoPlayerView.getHeight();

                float newWidth = scaleWidth * (task.activity.stickers.get(i)).getWidth();
                float newHeight = scaleHeight * (task.activity.stickers.get(i)).getHeight();

                // For a 1920x1080 video in a 960x540 view, both scales are 2. A 100x50 sticker
                // centred at (300, 200) becomes 200x100 with its top-left at (500, 350).
                int y = (int) ((((task.activity.stickers.get(i)).getCenterPoint().y * scaleHeight) - (newHeight / 2)));
                int x = (int) ((((task.activity.stickers.get(i)).getCenterPoint().x * scaleWidth) - (newWidth / 2)));

                task.activity.selectedItems.add(new StickerJob(task.activity.savedStickerPaths.get(i), x, y, task.activity.filePath, outputFile, newWidth, newHeight));
            }

            // The player is released before the export screen starts and is not rebuilt here.
            task.activity.player.release();
            Intent intent = new Intent(task.activity, ProgressBarActivity.class);
            intent.putExtra("type", "stickers");
            intent.putExtra("allStickers", task.activity.selectedItems);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("stickersPathList", task.activity.savedStickerPaths);
            task.activity.startActivity(intent);
        }
    }
}
