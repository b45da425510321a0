/*
 * Handles a plain push by setting the notification's click to launch the app, and always returns
 * false so the notification is still posted.
 */
package com.norrovio.lib.push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

/**
 * A plain notification: a click opens the app.
 */
public class PushActionNotification implements PushActionHandler {
    @Override
    public boolean setNotificationActionAndCheckIfShown(NotificationCompat.Builder builder, Context context, Bundle bundle) {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // A package with no launcher activity gets no click action, but its notification is still
        // posted.
        if (launchIntent != null) {
            // Request code 0 with UPDATE_CURRENT means that notifications with matching launch
            // intents share one PendingIntent, and the newest one replaces its extras.
            int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launchIntent, flags));
        }
        return false;
    }
}
