/*
 * Reads library settings from Android string resources, looked up by name in the app's package,
 * and caches each value it finds in a static map shared by all instances. Typed getters parse
 * those strings, apply defaults when a resource is absent and raise intervals to a minimum.
 * checkRequiredProperties fails on the first of six mandatory settings that is missing or empty.
 */
package com.norrovio.lib;

import android.content.Context;

import com.norrovio.exception.NotFoundRequiredPropertiesException;
import com.norrovio.lib.helper.StringTools;
import com.norrovio.lib.location.LocationAccuracy;

import pl.lorretec.restaurantclub.config.BackendSetting;

import java.util.concurrent.ConcurrentHashMap;

public class AmAppConfig {
    private static final String AM_CONFIG_VENDOR_ID = "norrovio_vendor_id";
    private static final String AM_CONFIG_APPLICATION_ID = "norrovio_application_id";
    private static final String AM_CONFIG_GPS_SYNC_TIME = "norrovio_gps_sync_time";
    private static final String AM_CONFIG_SYNC_MEANTIME = "norrovio_sync_meantime";
    private static final String AM_CONFIG_LAUNCH_TIME = "norrovio_launch_time";
    private static final String AM_CONFIG_ENDPOINT = "norrovio_endpoint";
    private static final String AM_GPS_FRONT_AVAILABLE = "norrovio_gps_front_available";
    private static final String AM_GPS_ACCURACY = "norrovio_gps_accuracy";
    private static final String AM_CONFIG_NOTIFICATION_SOUND = "norrovio_notification_sound";
    private static final String AM_CONFIG_NOTIFICATION_VIBRATIONS = "norrovio_notification_vibrations";
    private static final String AM_CONFIG_PATH_VALID_TIME = "norrovio_path_valid_time";
    private static final String AM_CONFIG_SECONDS_BETWEEN_EVENTS_SYNC = "norrovio_seconds_between_events_sync";
    private static final String AM_CONFIG_NOTIFICATION_CHANNEL_ID = "norrovio_notification_channel_id";
    private static final String AM_CONFIG_NOTIFICATION_SMALL_ICON = "norrovio_notification_small_icon";
    private static final String AM_CONFIG_INAPP_DISPLAY_FREQUENCY_IN_SEC = "norrovio_inapp_display_frequency_in_sec";


    private static final String[] requiredProperties = new String[]{AM_CONFIG_LAUNCH_TIME, AM_CONFIG_SYNC_MEANTIME, AM_CONFIG_ENDPOINT, AM_CONFIG_VENDOR_ID, AM_CONFIG_APPLICATION_ID, AM_CONFIG_GPS_SYNC_TIME};
    private static final int MINIMUM_FREQUENCY_TIME_IN_SEC = 60;
    private static final String DEFAULT_SENDER_ID = "";

    /**
     * Shared by all instances and threads. getString resolves the identifier before it consults
     * this map, so each call still does a resource lookup.
     */
    private static ConcurrentHashMap<String, String> map = new ConcurrentHashMap<>();
    private Context context;

    public AmAppConfig(Context context) {
        this.context = context;
    }

    /**
     * Resolves the resource id first. An id of 0 means there is no string resource by that name,
     * and the method returns null without touching the cache.
     */
    public String getString(String key) {
        int identifier = getIdentifier(key, "string");
        if (identifier != 0) {
            return getAndSave(key, identifier);
        } else {
            return null;
        }
    }

    /**
     * If two threads race, putIfAbsent keeps the first stored value, but this call still returns
     * the value it read itself.
     */
    private String getAndSave(String key, int identifier) {
        if (map.containsKey(key)) {
            return map.get(key);
        } else {
            String value = getString(identifier);
            map.putIfAbsent(key, value);
            return value;
        }
    }

    /**
     * Gets AppId from the string resources
     *
     * @return applicationId from the string resources
     */
    public String getApplicationId() {
        return getString(AM_CONFIG_APPLICATION_ID);
    }

    /**
     * Gets VendorId from the string resources
     *
     * @return vendorId from the string resources
     */
    public String getVendorId() {
        return getString(AM_CONFIG_VENDOR_ID);
    }

    /**
     * Gets Endpoint from the string resources
     *
     * @return endpoint from the string resources
     */
    public String getEndpoint() {
        return BackendSetting.INSTANCE.resolve(getString(AM_CONFIG_ENDPOINT));
    }

    /**
     * Gets LaunchTime from the string resources
     *
     * @return launchTime from the string resources
     */
    public String getLaunchTime() {
        return getString(AM_CONFIG_LAUNCH_TIME);
    }

    /**
     * Gets SyncMeanTime from the string resources
     *
     * @return syncMeanTime from the string resources
     */
    public String getSyncMeanTime() {
        return getString(AM_CONFIG_SYNC_MEANTIME);
    }

    /**
     * Gets GpsSyncTime from the string resources
     *
     * @return gpsSyncTime from the string resources
     */
    public String getGpsSyncTime() {
        return getString(AM_CONFIG_GPS_SYNC_TIME);
    }

    public String getGpsFrontAvailable() {
        return getString(AM_GPS_FRONT_AVAILABLE);
    }

    public boolean isGpsForegroundOnly() {
        // Only the exact string "1" counts; a missing value or any other text gives false.
        return "1".equals(getGpsFrontAvailable());
    }

    public String getPathValidTime() {
        String pathValidTime = getString(AM_CONFIG_PATH_VALID_TIME);
        if (pathValidTime == null) {
            map.putIfAbsent(AM_CONFIG_PATH_VALID_TIME, "5");
            pathValidTime = "5";
        }
        return pathValidTime;
    }

    public int getTimeBetweenEventsSync() {
        String time = getString(AM_CONFIG_SECONDS_BETWEEN_EVENTS_SYNC);
        // A missing resource defaults to 360 seconds (60 * 6). A non-numeric value makes
        // Integer.valueOf throw NumberFormatException to the caller.
        if (time == null) {
            map.putIfAbsent(AM_CONFIG_SECONDS_BETWEEN_EVENTS_SYNC, String.valueOf(60 * 6));
            time = String.valueOf(60 * 6);
        }
        return checkMinimumSyncTime(Integer.valueOf(time));
    }

    /**
     * Raises the value to at least 60 seconds: "30" gives 60, while "120" stays 120.
     */
    private int checkMinimumSyncTime(Integer integer) {
        if (integer >= MINIMUM_FREQUENCY_TIME_IN_SEC) {
            return integer;
        } else {
            return Integer.valueOf(MINIMUM_FREQUENCY_TIME_IN_SEC);
        }
    }

    /**
     * Checks if all required XML properties are found
     *
     * @throws NotFoundRequiredPropertiesException
     */
    void checkRequiredProperties() throws NotFoundRequiredPropertiesException {
        // Stops at the first required key whose value fails StringTools.hasLength. This includes a
        // key with no resource at all, since getString then returns null.
        for (String property : requiredProperties) {
            if (StringTools.hasLength(getString(property))) continue;
            throw new NotFoundRequiredPropertiesException();
        }
    }

    @SuppressWarnings("all")
    private int getIdentifier(String name, String defType) {
        // Resources.getIdentifier returns 0 when the app's package has no resource of this name
        // and type.
        return context.getResources().getIdentifier(name, defType, context.getApplicationContext().getPackageName());
    }

    private String getString(int resId) {
        return context.getResources().getString(resId);
    }

    public boolean isVibrationActive() {
        String value = getString(AM_CONFIG_NOTIFICATION_VIBRATIONS);
        if (value == null) {
            map.putIfAbsent(AM_CONFIG_NOTIFICATION_VIBRATIONS, "true");
            value = "true";
        }
        // Boolean.parseBoolean yields true only for "true" in any letter case, so any other text
        // turns vibration off. An absent resource means on.
        return Boolean.parseBoolean(value);
    }

    public boolean isSoundActive() {
        String value = getString(AM_CONFIG_NOTIFICATION_SOUND);
        if (value == null) {
            map.putIfAbsent(AM_CONFIG_NOTIFICATION_SOUND, "true");
            value = "true";
        }

        // Follows the same rule as vibration: an absent resource means on, and only a
        // case-insensitive "true" keeps sound on.
        return Boolean.parseBoolean(value);
    }

    public LocationAccuracy getLocationAccuracy() {
        try {
            String value = getString(AM_GPS_ACCURACY);
            if (!StringTools.hasLength(value)) {
                map.putIfAbsent(AM_GPS_ACCURACY, "PASSIVE");
            }
            // A null or empty value, or a name that is not a LocationAccuracy constant, makes
            // valueOf throw, and the catch then returns PASSIVE.
            return LocationAccuracy.valueOf(value);
        } catch (Exception e) {
            return LocationAccuracy.PASSIVE;
        }
    }

    public long getGpsIntervalMillis() {
        String mins = getGpsSyncTime();
        int minutes = 0;
        try {
            // Null or unparseable text leaves minutes at 0, and negative values become 0, so the
            // result is then an interval of 0.
            minutes = Integer.parseInt(mins);
            if (minutes < 0) minutes = 0;
        } catch (Exception e) {
            // ignore
        }
        // Computed in int and widened to long on return: "15" gives 15 * 60 * 1000 = 900000 ms.
        return minutes * 60 * 1000;
    }

    public boolean isGpsSyncEnabled() {
        boolean gpsSyncEnabled = false;
        try {
            // True only for a parsable positive number of minutes; null, non-numeric text or 0
            // give false.
            gpsSyncEnabled = Integer.valueOf(getGpsSyncTime()) > 0;
        } catch (Exception e) {
            gpsSyncEnabled = false;
        }
        return gpsSyncEnabled;
    }

    public long getSyncIntervalMillis() {
        String mins = getSyncMeanTime();
        // Defaults to 1440 minutes, which is 86400000 ms. Zero, negative, null or unparseable
        // values also fall back to this default.
        int minutes = 1440;
        try {
            minutes = Integer.parseInt(mins);
            if (minutes <= 0) minutes = 1440;
        } catch (Exception e) {
            // ignore
        }
        return minutes * 60 * 1000;
    }

    public String getNotificationChannelId() {
        String value = getString(AM_CONFIG_NOTIFICATION_CHANNEL_ID);
        if (value == null) {
            map.putIfAbsent(AM_CONFIG_NOTIFICATION_CHANNEL_ID, "DEFAULT");
            value = "DEFAULT";
        }

        return value;
    }

    public int getSmallIcon() {
        // Returns the drawable resource id, or 0 if the app defines no drawable by this name.
        return getIdentifier(AM_CONFIG_NOTIFICATION_SMALL_ICON, "drawable");
    }

    public int getInAppDisplayFrequencyInSec() {
        String inAppFreq = getString(AM_CONFIG_INAPP_DISPLAY_FREQUENCY_IN_SEC);
        if (inAppFreq == null) {
            // An absent resource yields the 60-second minimum.
            return MINIMUM_FREQUENCY_TIME_IN_SEC;
        }
        // Raises smaller values to 60, so "10" gives 60. Non-numeric text throws
        // NumberFormatException.
        return Math.max(Integer.parseInt(inAppFreq), MINIMUM_FREQUENCY_TIME_IN_SEC);
    }
}
