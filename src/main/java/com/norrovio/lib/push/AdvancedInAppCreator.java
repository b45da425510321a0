/*
 * Push handler for advanced in-apps. When the app is in the foreground it starts
 * AdvancedPushActionInApp directly and returns true, so PushActionExecutor does not post a system
 * notification. Otherwise it attaches a tap intent that opens PushNotificationActionActivity with
 * the same extras and returns false, so the notification is posted.
 */
package com.norrovio.lib.push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.norrovio.lib.ActivityLifecycleListener;

public class AdvancedInAppCreator implements PushActionHandler {
    @Override
    public boolean setNotificationActionAndCheckIfShown(NotificationCompat.Builder builder, Context context, Bundle bundle) {
        Intent intentAdvanced = new Intent(context, AdvancedPushActionInApp.class);
        intentAdvanced.putExtras(bundle);
        intentAdvanced.setAction("advancedInAppAction" + System.currentTimeMillis());
        intentAdvanced.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Intent openPromoIntent = new Intent(context, PushNotificationActionActivity.class);
        openPromoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        openPromoIntent.putExtras(bundle);
        // The timestamped action makes each PendingIntent distinct even though the request code is
        // always 0, so FLAG_UPDATE_CURRENT does not overwrite an earlier notification's extras.
        openPromoIntent.setAction("pushClickAction" + System.currentTimeMillis());

        Log.d("NorroVio", "activitylis " + ActivityLifecycleListener.isForeground());
        if (ActivityLifecycleListener.isForeground()) {
            context.startActivity(intentAdvanced);
            return true;
        } else {
            // FLAG_IMMUTABLE sets the explicit mutability that newer Android versions require for
            // a PendingIntent.
            int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;

            PendingIntent pendingNotificationIntent = PendingIntent.getActivity(context, 0, openPromoIntent, flags);
            builder.setContentIntent(pendingNotificationIntent);
            builder.setAutoCancel(true);
            return false;
        }
    }
}
