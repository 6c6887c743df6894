/*
 * Holds the SDK's process-wide state in static fields: the application context and orientation
 * taken from the game's activity, the developer credentials, and helpers over Android's Log.
 * Resource lookups go through the stored context, so setApplicationContextFrom must run before
 * getResourceIdByName or anything that calls it.
 */
package com.norratia.android;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;

/**
 * The SDK's static entry point: the game's context, its developer key and secret, and logging.
 */
public final class Norratia {
    // The SDK's web address; its pages are named below it
    public static final String WEB_ADDRESS = "https://www.norratia.com/";

    public static final Logger logger = new Logger();

    /**
     * The application context is kept rather than the activity, so this field does not hold an
     * activity after it is destroyed.
     */
    private static Context applicationContext;
    private static int activityOrientation;
    private static String developerKey;
    private static String developerSecret;
    private static String applicationName;

    public static final class Logger {
        private static final String TAG = "Norratia";

        public static void debug(String msg) {
            Log.d(TAG, msg);
        }

        public static void debug(String tag, String msg) {
            Log.d(tag, msg);
        }

        public static void warn(String msg) {
            Log.w(TAG, msg);
        }

        public static void error(String tag, String msg) {
            Log.e(tag, msg);
        }

        /**
         * Instance form of debug for callers that hold the logger field; it logs under the
         * "Norratia" tag.
         */
        public void log(String msg) {
            debug(msg);
        }
    }

    public static void setApplicationContextFrom(Activity activity) {
        applicationContext = activity.getApplicationContext();
        activityOrientation = activity.getRequestedOrientation();
    }

    static Context getApplicationContext() {
        return applicationContext;
    }

    public static int getActivityOrientation() {
        return activityOrientation;
    }

    public static void initKeyAndSecret(String key, String secret, String appName) {
        developerKey = key;
        developerSecret = secret;
        applicationName = appName;
    }

    public static String getDeveloperKey() {
        return developerKey;
    }

    public static String getDeveloperSecret() {
        return developerSecret;
    }

    public static String getApplicationName() {
        return applicationName;
    }

    /**
     * Returns 0 when the game's package has no resource of that type and name.
     */
    public static int getResourceIdByName(String type, String name) {
        return applicationContext.getResources().getIdentifier(name, type,
                applicationContext.getPackageName());
    }

    /**
     * Both notifications only write a debug line.
     */
    public static void notifyViewDidAppear() {
        Logger.debug("View did appear");
    }

    public static void notifyViewDidDisappear() {
        Logger.debug("View did disappear");
    }

    public static String getDevice() {
        return Build.DEVICE;
    }

    public static String getBoard() {
        return Build.BOARD;
    }
}
