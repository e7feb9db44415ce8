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
    final StickersActivity.ApplyStickersTask holder;
    final EditText nameInput;
    final String suffix;

    StickerSaveListener(StickersActivity.ApplyStickersTask holder, EditText nameInput, String suffix)
    {
        this.holder = holder;
        this.nameInput = nameInput;
        this.suffix = suffix;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // When an ad is ready, saving waits for the ad listener, which presumably continues once
        // the ad closes; otherwise the next ad is loaded and saving goes on right away.
        if (holder.activity.interstitialAd.isLoaded())
        {
            holder.activity.interstitialAd.show();

            holder.activity.interstitialAd.setAdListener(new ExportAfterAdListener(this));
        }
        else
        {
            AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, AdConsentHelper.getAdExtras(holder.activity)).build();

            holder.activity.interstitialAd.loadAd(adRequest);

            String name = nameInput.getText().toString();
            // The output name is the typed name plus the suffix, placed in the app folder on
            // external storage.
            String outputFile = Environment.getExternalStorageDirectory().getPath() + "/Video Editor Pro/" + name + "_" + suffix + ".mp4";

            for (int i = 0; i < holder.activity.stickers.size(); i++)
            {
                // scale factors from player view coordinates to video pixels
                float scale1 = (holder.activity.videoWidth * 1.0f) / holder.activity.simpleExoPlayerView.getWidth();
                float scale2 = (holder.activity.videoHeight * 1.0f) / holder.activity.simpleExoPlayerView.getHeight();

                float newWidth = scale1 * (holder.activity.stickers.get(i)).getWidth();
                float newHeight = scale2 * (holder.activity.stickers.get(i)).getHeight();

                // The sticker center is scaled to video pixels and shifted by half the scaled
                // size, which gives its top left corner.
                int y = (int) ((((holder.activity.stickers.get(i)).getCenterPoint().y * scale2) - (newHeight / 2)));
                int x = (int) ((((holder.activity.stickers.get(i)).getCenterPoint().x * scale1) - (newWidth / 2)));

                // Stickers and savedStickerPaths are read by the same index, so both lists must
                // stay in step.
                holder.activity.selectedItems.add(new StickerJob(holder.activity.savedStickerPaths.get(i), x, y, holder.activity.filePath, outputFile, newWidth, newHeight));
            }

            // The preview player is handled before the progress screen starts.
            holder.activity.player.release();
            Intent in = new Intent(holder.activity, ProgressBarActivity.class);
            in.putExtra("type", "stickers");
            in.putExtra("allStickers", holder.activity.selectedItems);
            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            in.putExtra("stickersPathList", holder.activity.savedStickerPaths);
            holder.activity.startActivity(in);
        }
    }
}
