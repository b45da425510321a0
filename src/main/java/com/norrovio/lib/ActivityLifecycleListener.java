/*
 * Tracks activity lifecycle events across the whole application to tell whether the app is in the
 * foreground and to pause and restart the in-app message timer. All state is static, so the one
 * registered listener and the static queries share it. When the last visible activity stops, the
 * unique INAPP_SHOW_WORKER work is cancelled and a resume flag is set. The next resume re-enqueues
 * TimerWorker if an in-app message is still in progress and none is on screen. Destroying every
 * activity outside a configuration change cancels the work without arranging a restart.
 */
package com.norrovio.lib;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.norrovio.lib.periodic.InAppHandler;
import com.norrovio.lib.push.inapp.InAppSingleNotificationState;
import com.norrovio.lib.push.inapp.InAppStateChecker;

import java.util.HashSet;
import java.util.Set;

public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    private static ActivityLifecycleListener instance;
    /**
     * Counts started minus stopped activities, offset by one so that -1 means none is started: one
     * activity starting gives 0, and stopping it brings the count back to -1.
     */
    private static int numStarted = -1;
    private static Boolean appWasEverShown = false;
    private static Boolean appWasBackground = false;
    private static Boolean shouldResumeTimer = false;
    /**
     * Both sets hold one entry per activity instance, keyed by short class name and identity.
     */
    private static final Set<String> activitySetForCheckingAppState = new HashSet<>();
    /**
     * Holds activities between resume and stop, and isForeground reports whether it has any entry.
     */
    private static final Set<String> activitySet = new HashSet<>();

    private static String instanceKey(Activity activity) {
        return activity.getComponentName().getShortClassName() + "@" + System.identityHashCode(activity);
    }

    public static void registerActivityLifecycleCallback(Application application) {
        instance = new ActivityLifecycleListener();
        application.registerActivityLifecycleCallbacks(instance);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activitySetForCheckingAppState.add(instanceKey(activity));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ++numStarted;
        appWasEverShown = true;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Context context = activity.getApplicationContext();
        activitySet.add(instanceKey(activity));
        // Restarts the timer only after a full stop has set the flag. KEEP leaves an already
        // queued INAPP_SHOW_WORKER in place instead of replacing it.
        if (shouldResumeTimer && InAppStateChecker.isInProgress() && !InAppSingleNotificationState.isOnScreen()) {
            WorkManager.getInstance(context)
                    .beginUniqueWork("INAPP_SHOW_WORKER", ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(TimerWorker.class))
                    .enqueue();
            LocalCache.getInstance().save("isTimerRunning", "true");
            shouldResumeTimer = false;
        }
        // Runs after the timer branch, so an isTimerRunning value written there is what the check
        // below reads.
        if (appWasBackground && !InAppSingleNotificationState.isOnScreen()) {
            appWasBackground = false;
            if (!LocalCache.getInstance().getBoolean("isTimerRunning")) {
                new InAppHandler(activity.getApplicationContext()).handleInApp();
                InAppStateChecker.setState(false);
                shouldResumeTimer = false;
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Reaching -1 means the last started activity has stopped, which marks a return from
        // background for the next resume.
        if (--numStarted == -1) {
            appWasBackground = true;
        }
        activitySet.remove(instanceKey(activity));
        // Cancelling here pauses the timer, and setting shouldResumeTimer lets the next resume
        // restart it.
        if (activitySet.isEmpty()) {
            LocalCache.getInstance().save("appWasRestarted", "false");
            WorkManager.getInstance(activity.getApplicationContext()).cancelUniqueWork("INAPP_SHOW_WORKER");
            shouldResumeTimer = true;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activitySetForCheckingAppState.remove(instanceKey(activity));
        // Every created activity is destroyed and none is being recreated. Unlike after stopping,
        // the timer is not restarted later.
        if (activitySetForCheckingAppState.isEmpty() && !activity.isChangingConfigurations()) {
            WorkManager.getInstance(activity.getApplicationContext()).cancelUniqueWork("INAPP_SHOW_WORKER");
            shouldResumeTimer = false;
            LocalCache.getInstance().save("appWasRestarted", "true");
        }
    }

    public static Boolean isForeground() {
        return !activitySet.isEmpty();
    }

    public static Boolean checkAppWasEverShown() {
        return appWasEverShown;
    }
}
