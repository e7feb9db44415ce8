package com.general.app.video.editor.model;

import java.io.Serializable;

/**
 * One sticker to burn into a video: the sticker image, its top-left corner and size in video
 * pixels, and the input and output video paths. Sent to the service in the "allStickers" list.
 */
public class StickerJob implements Serializable {
    /**
     * Every field is a String or a primitive, so the whole job serializes when sent in the list.
     */
    private final String stickerPng;
    private final int x;
    private final int y;
    private final String inputVideoPath;
    private final String outputPath;
    private final float width;
    private final float height;

    /**
     * x and y are whole pixels, while width and height are floats. All four give the sticker's box
     * in video pixels.
     */
    public StickerJob(String stickerPng, int x, int y, String inputVideoPath, String outputPath, float width, float height) {
        this.stickerPng = stickerPng;
        this.x = x;
        this.y = y;
        this.inputVideoPath = inputVideoPath;
        this.outputPath = outputPath;
        this.width = width;
        this.height = height;
    }

    public String getInputPath() {
        return inputVideoPath;
    }

    public String getOutputPath() {
        return outputPath;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
