/*
 * Cancel button handler for the conversion screen; it finishes the activity and does no cleanup of
 * its own.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.view.View;

class ConversionCancelClickListener implements View.OnClickListener {
    final ConversionActivity activity;

    ConversionCancelClickListener(ConversionActivity conversionActivity) {
        this.activity = conversionActivity;
    }

    /**
     * Leaves the conversion screen.
     */
    public void onClick(View view) {
        this.activity.finish();
    }
}
