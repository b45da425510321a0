/*
 * Receives Firebase Cloud Messaging data messages and token refreshes for the library.
 * onMessageReceived turns the data map into a Bundle and keeps only messages whose "sender" is
 * "norrovio" and whose "type" is non-empty. Type "A" with an "expireDate" is an in-app: it is
 * dropped if expired, shown at once through PushActionExecutor when the app is in the foreground
 * and no other in-app is being handled or shown, and otherwise stored in the Room database
 * "norrovio-db", which InAppHandler reads. All other messages go straight to PushActionExecutor.
 * onNewToken subscribes to the "global" topic and passes the token to AmMonitor.
 */
package com.norrovio.lib.fcm;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.room.Room;

import com.norrovio.db.AppDatabase;
import com.norrovio.db.InAppNotification;
import com.norrovio.db.InAppNotificationDao;
import com.norrovio.exception.NotFoundRequiredPropertiesException;
import com.norrovio.lib.ActivityLifecycleListener;
import com.norrovio.lib.AmMonitor;
import com.norrovio.lib.helper.MiscTools;
import com.norrovio.lib.helper.StringTools;
import com.norrovio.lib.push.PushActionExecutor;
import com.norrovio.lib.push.inapp.InAppSingleNotificationState;
import com.norrovio.lib.push.inapp.InAppStateChecker;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Objects;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Handles FCM traffic. A message is acted on only when its "sender" is "norrovio" and its "type"
 * is non-empty; any other message is ignored.
 */
public class AmFirebaseListenerService extends FirebaseMessagingService {
    /**
     * The only "sender" value accepted; the comparison is exact and case-sensitive.
     */
    private static final String NORROVIO_SENDER = "norrovio";
    /**
     * Type letter that routes a message through the expiry and queue logic, but only when it also
     * carries an expireDate.
     */
    private static final String INAPP_PUSH_TYPE = "A";

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Log.d("NorroVio", "From: " + message.getFrom());
        // The Bundle is both handed to PushActionExecutor and stored whole in the queued entity.
        Bundle data = MiscTools.convertMapToBundle(message.getData());
        if (NORROVIO_SENDER.equals(data.getString("sender"))) {
            String pushType = data.getString("type");
            // A missing or empty type drops the message without any log entry.
            if (StringTools.hasLength(pushType)) {
                handlePushAction(getApplicationContext(), data, pushType);
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        try {
            Log.d("NorroVio", "Refreshed token: " + token);
            // The topic subscription is repeated on every token refresh.
            FirebaseMessaging.getInstance().subscribeToTopic("global");
            // NotFoundRequiredPropertiesException is caught separately so that a failure to
            // initialise AmMonitor gets its own log message.
            AmMonitor amMonitor = AmMonitor.initLibrary(getApplicationContext());
            amMonitor.sendRegId(token);
        } catch (NotFoundRequiredPropertiesException ex) {
            Log.e("NorroVio", "Could not create amMonitor", ex);
        } catch (Exception ex) {
            Log.e("NorroVio", "Exception occurred while refreshing token", ex);
        }
    }

    private void handlePushAction(Context context, Bundle data, String pushType) {
        String expireDate = data.getString("expireDate");
        // Any non-"A" type, or an "A" without expireDate, skips expiry and queueing; the executor
        // then picks a handler by type.
        if (!INAPP_PUSH_TYPE.equals(pushType) || expireDate == null) {
            new PushActionExecutor(data, context).chooseAction(pushType);
        } else {
            Log.d("NorroVio", "Inapp received");
            long currentTimeMills = System.currentTimeMillis();
            // expireDate is in seconds since the epoch; for example "1700000000" becomes
            // 1700000000000 ms and is compared with the current time. A non-numeric value throws
            // NumberFormatException out of onMessageReceived.
            long expireTimestimp = TimeUnit.SECONDS.toMillis(Long.parseLong(Objects.requireNonNull(expireDate)));
            // String.valueOf turns a missing key into the text "null"; these values only feed the
            // log.
            String pushId = String.valueOf(data.get("pushId"));
            String messageId = String.valueOf(data.get("mid"));
            if (currentTimeMills < expireTimestimp) {
                // All three must hold: the app is in the foreground, no queued in-app is being
                // handled, and no in-app is on screen.
                if (ActivityLifecycleListener.isForeground() && !InAppStateChecker.isInProgress() && !InAppSingleNotificationState.isOnScreen()) {
                    Log.d("NorroVio", "Show inapp immediately with data, expire date: " + expireDate + " push: " + pushId + " messageId: " + messageId);
                    new PushActionExecutor(data, getApplicationContext()).chooseAction(pushType);
                } else {
                    Log.d("NorroVio", "Save inapp to queue");
                    saveInApp(data);
                }
            } else {
                Log.d("NorroVio", "Inapp expired ts: " + expireDate);
            }
        }
    }

    private void saveInApp(Bundle data) {
        // A new single-thread executor is created for each save; shutdown lets the submitted
        // insert finish and the thread end, while this method returns at once.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                // Opens its own database instance for this insert and closes it afterwards, using
                // the same name InAppHandler reads from.
                AppDatabase db = Room.databaseBuilder(getApplicationContext(), AppDatabase.class, "norrovio-db").build();
                InAppNotificationDao inAppNotificationDao = db.inAppNotificationDao();
                InAppNotification entity = new InAppNotification();
                // This random UUID is the key InAppHandler later uses to fetch the row again.
                UUID uid = UUID.randomUUID();
                String createdOn = String.valueOf(System.currentTimeMillis());
                entity.setUid(uid);
                entity.setCreatedOn(createdOn);
                // The "1" default never applies on this path, because handlePushAction only queues
                // messages whose expireDate is non-null.
                entity.setExpireDate(Long.parseLong(data.getString("expireDate", "1")));
                entity.setBundle(data);
                inAppNotificationDao.insertInApp(entity);
                db.close();
            }
        });
        executorService.shutdown();
    }
}
