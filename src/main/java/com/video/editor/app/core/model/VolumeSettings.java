package com.video.editor.app.core.model;

/**
 * Volumes (0 to 1) of the first and second video of a side-by-side join, set by the list's seek
 * bars and read when the command is built. Both start at full volume.
 */
public class VolumeSettings {
    /**
     * One instance for the whole process, shared by the list's seek bars and the command builder.
     */
    private static final VolumeSettings INSTANCE = new VolumeSettings();

    private float firstVolume = 1.0f;
    private float secondVolume = 1.0f;

    public static VolumeSettings getInstance() {
        return INSTANCE;
    }

    public float getFirstVolume() {
        return firstVolume;
    }

    public float getSecondVolume() {
        return secondVolume;
    }

    /**
     * Stores the first video's volume (row 0's seek bar).
     */
    public void setFirstVolume(float volume) {
        // The value is stored as given and is not clamped to 0 to 1.
        firstVolume = volume;
    }

    /**
     * Stores the second video's volume (row 1's seek bar).
     */
    public void setSecondVolume(float volume) {
        secondVolume = volume;
    }
}
