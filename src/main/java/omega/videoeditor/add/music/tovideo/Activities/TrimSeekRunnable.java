package omega.videoeditor.add.music.tovideo.Activities;

/**
 * Loops playback inside the trimmed range. The seek bar values are seconds and the player position
 * is milliseconds, hence the factor of 1000.
 */
class TrimSeekRunnable implements Runnable {

    final TrimActivity activity;

    TrimSeekRunnable(TrimActivity parent) {
        this.activity = parent;
    }

    @Override
    public void run() {
        if (this.activity.player.getCurrentPosition() >= this.activity.rangeSeekBar.getSelectedMaxValue().intValue() * 1000) {
            this.activity.player.seekTo((long) (this.activity.rangeSeekBar.getSelectedMinValue().intValue() * 1000));
        }
    }
}
