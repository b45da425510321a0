package com.norrovio.lib.helper;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The library's own preferences file.
 */
public class PreferencesGateway {
    private static final String PREFERENCES_NAME = "norrovio";
    private static final String LAST_PUSH_TIME = "lastPushTime";
    private static final String DEVICE_ID = "deviceId";
    private final SharedPreferences preferences;

    public PreferencesGateway(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public void setLastPushTime() {
        preferences.edit().putLong(LAST_PUSH_TIME, System.currentTimeMillis()).apply();
    }

    /**
     * The id this installation gives itself on first use, so the server can join its token, e-mail
     * and callbacks.
     */
    public synchronized String getDeviceId() {
        String deviceId = preferences.getString(DEVICE_ID, null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            preferences.edit().putString(DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }
}
