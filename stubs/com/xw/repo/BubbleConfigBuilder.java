// Stand-in for BubbleSeekBar's BubbleConfigBuilder (woxingxiao, com.xw.repo 3.x): only the options the app sets.
package com.xw.repo;

/**
 * Collects options for a BubbleSeekBar; build() applies them.
 */
public class BubbleConfigBuilder {

    float min;
    float max;
    float progress;
    boolean floatType;
    int sectionCount;
    boolean autoAdjustSectionMark;
    boolean showProgressInFloat;

    private final BubbleSeekBar bubbleSeekBar;

    BubbleConfigBuilder(BubbleSeekBar bubbleSeekBar) {
        this.bubbleSeekBar = bubbleSeekBar;
    }

    public void build() {
        bubbleSeekBar.config(this);
    }

    public BubbleConfigBuilder min(float min) {
        this.min = min;
        this.progress = min;
        return this;
    }

    public BubbleConfigBuilder max(float max) {
        this.max = max;
        return this;
    }

    public BubbleConfigBuilder floatType() {
        this.floatType = true;
        return this;
    }

    public BubbleConfigBuilder showProgressInFloat() {
        this.showProgressInFloat = true;
        return this;
    }
}
