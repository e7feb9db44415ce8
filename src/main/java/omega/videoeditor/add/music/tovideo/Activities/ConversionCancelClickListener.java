package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

class ConversionCancelClickListener implements View.OnClickListener {
    final ConversionActivity activity;

    ConversionCancelClickListener(ConversionActivity conversionActivity) {
        this.activity = conversionActivity;
    }

    /**
     * Delegates cancellation to the activity.
     */
    public void onClick(View view) {
        this.activity.cancelConversion();
    }
}
