/*
 * Supplies the eight labels of the speed seek bar, 0.25 to 2.00, one per section index. They match
 * SpeedSeekBarListener's mapping from index to speed.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.util.SparseArray;

import com.xw.repo.BubbleSeekBar;

class SpeedLabelFormatter implements BubbleSeekBar.CustomSectionTextArray {
    final SpeedActivity activity;

    SpeedLabelFormatter(SpeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public SparseArray<String> onCustomize(int progress, SparseArray<String> array) {
        // Clearing first drops any labels the seek bar had put in; progress is not read, so labels
        // are the same at every position.
        array.clear();
        array.put(0, "0.25");
        array.put(1, "0.50");
        array.put(2, "0.75");
        array.put(3, "1.00");
        array.put(4, "1.25");
        array.put(5, "1.50");
        array.put(6, "1.75");
        array.put(7, "2.00");
        return array;
    }
}
