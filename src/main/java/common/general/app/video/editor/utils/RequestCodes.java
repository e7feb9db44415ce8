package common.general.app.video.editor.utils;

/**
 * Codes of the home-screen operations. Each is passed to checkPermissionsAndAct and doubles as the
 * permission request code, so the values are distinct, fit in 16 bits and avoid 0, 100 and 800.
 */
public class RequestCodes {
    /**
     * The values run from 201 to 211. A new operation takes a value that is distinct from all the
     * others.
     */
    public static final int TRIM = 201;
    public static final int ADD_AUDIO = 202;
    public static final int CROP = 203;
    public static final int JOIN = 204;
    public static final int SPEED = 205;
    public static final int STICKERS = 206;
    public static final int CONVERT = 207;
    public static final int GALLERY = 208;
    public static final int PICK_VIDEO = 209;
    public static final int CAPTURE_VIDEO = 210;
    public static final int REVERSE = 211;
}
