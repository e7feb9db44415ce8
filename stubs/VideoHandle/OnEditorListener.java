// Stand-in for EpMedia's OnEditorListener (yangjie10930, package VideoHandle).
package VideoHandle;

/**
 * Hears how an ffmpeg run ends; progress goes from 0 to 1.
 */
public interface OnEditorListener {

    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
