// Stand-in for EpMedia's EpVideo: a video file and the pictures to draw on it.
package VideoHandle;

import java.util.ArrayList;

/**
 * Only the picture overlay part of the editor is kept.
 */
public class EpVideo {

    private final String videoPath;
    private final ArrayList<EpDraw> epDraws = new ArrayList<>();

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public EpVideo addDraw(EpDraw epDraw) {
        epDraws.add(epDraw);
        return this;
    }

    public ArrayList<EpDraw> getEpDraws() {
        return epDraws;
    }
}
