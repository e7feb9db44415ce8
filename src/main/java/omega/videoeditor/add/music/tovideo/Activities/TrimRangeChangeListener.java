/*
 * Keeps the trim player and its time labels in step with the range seek bar: every change seeks to
 * the new start and redraws both labels.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import org.florescu.android.rangeseekbar.RangeSeekBar;

class TrimRangeChangeListener implements RangeSeekBar.OnRangeSeekBarChangeListener {
    final TrimActivity activity;

    TrimRangeChangeListener(TrimActivity activity) {
        this.activity = activity;
    }

    @Override // org.florescu.android.rangeseekbar.RangeSeekBar.OnRangeSeekBarChangeListener
    public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Number minValue, Number maxValue) {
        // Bar values are multiplied by 1000 before seeking, so a start of 12 seeks to 12000. The
        // cast to Integer requires the bar to report Integer values.
        this.activity.player.seekTo(((Integer) minValue).intValue() * 1000);
        this.activity.tvleft.setText(this.activity.formatTime(((Integer) bar.getSelectedMinValue()).intValue()));
        this.activity.tvright.setText(this.activity.formatTime(((Integer) bar.getSelectedMaxValue()).intValue()));
    }
}
