package com.norrovio.lib.push;

import android.content.Context;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

/**
 * What a push of one type does: it sets the notification's click, or shows its own content and
 * returns true, so that no notification is posted.
 */
public interface PushActionHandler {
    boolean setNotificationActionAndCheckIfShown(NotificationCompat.Builder builder, Context context, Bundle bundle);
}
