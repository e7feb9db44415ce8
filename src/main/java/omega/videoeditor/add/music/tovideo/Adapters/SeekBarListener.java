/*
 * Records a volume level from a seek bar in the side-by-side list when the user lifts their
 * finger. The row at position 0 sets the first volume and the row at position 1 sets the second.
 */
package omega.videoeditor.add.music.tovideo.Adapters;

import com.xw.repo.BubbleSeekBar;

class SeekBarListener implements BubbleSeekBar.OnProgressChangedListener {
    final SideBySideAdapter.ViewHolder holder;
    final SideBySideAdapter adapter;

    SeekBarListener(SideBySideAdapter.ViewHolder holder, SideBySideAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
        // Any other position changes nothing, including -1 for a holder that is no longer bound.
        if(holder.getAdapterPosition() == 0) {
            holder.minProgress = progressFloat;
            holder.volumeSettings.setFirstVolume(holder.minProgress);
        } else if( holder.getAdapterPosition() == 1) {
            holder.maxProgress = progressFloat;
            holder.volumeSettings.setSecondVolume(holder.maxProgress);
        }
    }

    /**
     * Only the release callback acts; the final-progress and live-progress callbacks are left
     * empty.
     */
    @Override
    public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

    }

    @Override
    public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

    }
}
