package app.model;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * One video in a list (gallery grid, side-by-side list, merge list). The Uri is kept as a String,
 * which is how it is sent on in the "uri" extra.
 */
public class VideoItem {
    /**
     * Selection, thumbnails and volume start unset (false, null and 0) until a setter runs; volume
     * is 0, not full, by default.
     */
    private boolean selected;
    private String uri;
    private String path;
    private String name;
    private String thumbnailPath;
    private Bitmap thumbnail;
    private float volume;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    /**
     * Stores the Uri in its string form, the same form setUri(String) takes. The uri must not be
     * null, since toString() is called on it.
     */
    public void setUri(Uri uri) {
        this.uri = uri.toString();
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }
}
