package com.norrovio.lib.push.inapp;

/**
 * True while an in-app is on screen.
 */
public class InAppSingleNotificationState {
    private static volatile boolean onScreen = false;

    public static boolean isOnScreen() {
        return onScreen;
    }

    public static void setOnScreen(boolean state) {
        onScreen = state;
    }
}
