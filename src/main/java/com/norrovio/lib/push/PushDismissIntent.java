package com.norrovio.lib.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.norrovio.lib.AmMonitor;
import com.norrovio.lib.push.inapp.PushCallbackDto;
import com.norrovio.model.Event;

/**
 * A notification swiped away: reported like a closed in-app, as ACTION_TAKEN with no button.
 */
public class PushDismissIntent extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PushCallbackDto pushCallback = new PushCallbackDto(intent.getExtras());
        AmMonitor.sendGcmActionCallbackAsync(context, pushCallback, PushCallback.ACTION_TAKEN, Event.EventType.PUSH_CALLBACK, null);
    }
}
