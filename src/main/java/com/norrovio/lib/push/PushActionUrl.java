/*
 * Handles a URL push by making a click on the notification open the bundle's "url" with
 * ACTION_VIEW, and always returns false so the notification is posted.
 */
package com.norrovio.lib.push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

/**
 * A click on the notification opens the push's "url".
 */
public class PushActionUrl implements PushActionHandler {
    @Override
    public boolean setNotificationActionAndCheckIfShown(NotificationCompat.Builder builder, Context context, Bundle bundle) {
        Intent openUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(bundle.getString("url")));
        // NEW_TASK lets the viewing activity start from the notification, which is outside any
        // task of this app.
        openUrlIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        // Intents with the same URL match each other, so with request code 0 they share one
        // PendingIntent, and UPDATE_CURRENT lets the latest one replace its extras.
        builder.setContentIntent(PendingIntent.getActivity(context, 0, openUrlIntent, flags));
        return false;
    }
}
