package app.util;

import android.content.Context;

/**
 * Gives the application Context. The app has no Application subclass to keep one, so it asks the
 * framework's ActivityThread.currentApplication() (a hidden method, called by reflection).
 */
public class ApplicationContextProvider {

    /**
     * Returns null when the reflective call fails, so callers must handle a null Context.
     */
    public Context getApplicationContext() {
        try {
            // The receiver passed to invoke is null because currentApplication is called as a
            // static method.
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
