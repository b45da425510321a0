/*
 * Shows queued in-app notifications one at a time while the app is in the foreground. handleInApp
 * reads the oldest stored row on a background thread, sets the InAppStateChecker flag, and posts
 * the row's UUID to the main looper. There, getNotification reads the row again on another thread
 * and waits up to READ_TIMEOUT seconds. showInApp then starts AdvancedPushActionInApp with the
 * stored bundle, and deleteNotification removes the row in the background. The in-progress flag is
 * cleared when the queue is empty or the second read fails; AmFirebaseListenerService checks the
 * same flag before showing an in-app immediately.
 */
package com.norrovio.lib.periodic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.room.Room;

import com.norrovio.db.AppDatabase;
import com.norrovio.db.InAppNotification;
import com.norrovio.db.InAppNotificationDao;
import com.norrovio.lib.ActivityLifecycleListener;
import com.norrovio.lib.push.AdvancedPushActionInApp;
import com.norrovio.lib.push.inapp.InAppStateChecker;

import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class InAppHandler {
    private final Context context;
    /**
     * Prefix of the intent action; showInApp appends the current time in milliseconds.
     */
    public static final String ADVANCED_IN_APP_ACTION = "advancedInAppAction";
    /**
     * Seconds getNotification waits for the database read.
     */
    public static final int READ_TIMEOUT = 5;

    public InAppHandler(Context context) {
        this.context = context;
    }

    public void handleInApp() {
        // In the background nothing is read, and queued rows stay until a later call.
        if (ActivityLifecycleListener.isForeground()) {
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            Log.d("NorroVio", "Start handling inapp");
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    AppDatabase db = Room.databaseBuilder(context, AppDatabase.class, "norrovio-db").build();
                    InAppNotificationDao inAppNotificationDao = db.inAppNotificationDao();
                    InAppNotification inAppNotification = inAppNotificationDao.getOldestNotification();
                    if (inAppNotification != null) {
                        // The flag is set before posting, so an in-app arriving in the meantime is
                        // queued rather than shown on top of this one.
                        InAppStateChecker.setState(true);
                        UUID uid = inAppNotification.uid;
                        // Only the UUID crosses to the main looper; the row is fetched again
                        // there.
                        handleNotification(uid);
                    } else {
                        // Cleared so that the next incoming in-app can be shown immediately.
                        InAppStateChecker.setState(false);
                        Log.d("NorroVio", "No inapp to show");
                    }
                    // This instance is closed independently of the separate instance
                    // getNotification opens later.
                    db.close();
                }
            });
            executorService.shutdown();
        }
    }

    private void deleteNotification(InAppNotification inAppNotification) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                AppDatabase db = Room.databaseBuilder(context, AppDatabase.class, "norrovio-db").build();
                db.inAppNotificationDao().deleteInApp(inAppNotification);
                db.close();
                Log.d("NorroVio", "Delete displayed inapp");
            }
        });
        executorService.shutdown();
    }

    /**
     * Returns null on timeout, interruption, or any exception thrown inside the task, which
     * Future.get wraps in ExecutionException.
     */
    public InAppNotification getNotification(UUID id) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Future<InAppNotification> task = executorService.submit(new Callable<InAppNotification>() {
            @Override
            public InAppNotification call() {
                AppDatabase db = Room.databaseBuilder(context, AppDatabase.class, "norrovio-db").build();
                InAppNotificationDao inAppNotificationDao = db.inAppNotificationDao();
                InAppNotification inAppNotification = inAppNotificationDao.getById(id);
                // The entity has already been loaded into memory, so reading its fields after
                // close works.
                db.close();
                Bundle bundle = inAppNotification.getBundle();
                String createdOn = inAppNotification.createdOn;
                String expireDate = String.valueOf(inAppNotification.expireDate);
                String pushId = String.valueOf(bundle.get("pushId"));
                String messageId = String.valueOf(bundle.get("mid"));
                Log.d("NorroVio", "Handle inapp from queue with data, saved at:" + createdOn + " expire date: " + expireDate + " pushId: " + pushId + " messageId: " + messageId);
                return inAppNotification;
            }
        });
        executorService.shutdown();

        try {
            // Blocks the calling thread for up to five seconds; handleInApp calls this on the main
            // looper.
            return task.get(READ_TIMEOUT, TimeUnit.SECONDS);
        } catch (Exception e) {
            Log.e("NorroVio", "An error occurred while getting silent inApp from db");
        }
        return null;
    }

    private void handleNotification(UUID id) {
        // handleInApp(UUID) runs on the main thread, after the background task that posted it.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                handleInApp(id);
            }
        });
    }

    private void handleInApp(UUID id) {
        InAppNotification notification = getNotification(id);
        if (notification != null) {
            Bundle bundle = notification.getBundle();
            showInApp(bundle);
            // The row is deleted as soon as the activity is started, not when the user closes it,
            // so the same in-app is not shown twice.
            deleteNotification(notification);
        } else {
            // Clearing the flag here keeps a failed read from holding back later in-apps.
            InAppStateChecker.setState(false);
        }
    }

    private void showInApp(Bundle bundle) {
        Log.d("NorroVio", "Show inapp");
        Intent intentAdvanced = new Intent(context, AdvancedPushActionInApp.class);
        intentAdvanced.putExtras(bundle);
        // Appending the timestamp gives each launch its own action, for example
        // "advancedInAppAction1700000000000".
        intentAdvanced.setAction(ADVANCED_IN_APP_ACTION + System.currentTimeMillis());
        // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity.
        intentAdvanced.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intentAdvanced);
    }

}
