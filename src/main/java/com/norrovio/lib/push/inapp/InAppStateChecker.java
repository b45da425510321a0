package com.norrovio.lib.push.inapp;

/**
 * True while queued in-apps are being shown one after another: new in-apps then join the queue.
 */
public class InAppStateChecker {
    private static volatile boolean inProgress = false;

    public static boolean isInProgress() {
        return inProgress;
    }

    public static void setState(boolean state) {
        inProgress = state;
    }
}
