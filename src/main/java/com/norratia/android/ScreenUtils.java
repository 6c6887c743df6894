/*
 * Stores a screen mode integer given through setMode.
 */
package com.norratia.android;

public final class ScreenUtils {
    private static int mode;

    public static void setMode(int mode) {
        ScreenUtils.mode = mode;
    }
}
