/*
 * Declares the Room database whose one table is the in-app queue, and supplies the converters Room
 * uses to store each row's Bundle as one JSON text column and rebuild it on read. Values are
 * written as text and come back as strings, so a non-string value does not keep its type.
 */
package com.norrovio.db;

import android.os.Bundle;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * The library's own database, "norrovio-db": the queue of in-apps.
 */
@Database(entities = {InAppNotification.class}, version = 1, exportSchema = false)
@TypeConverters(AppDatabase.Converters.class)
public abstract class AppDatabase extends RoomDatabase {
    public abstract InAppNotificationDao inAppNotificationDao();

    /**
     * A push's data is all text, so a queued bundle is kept as a JSON object of its strings.
     */
    public static class Converters {
        /**
         * One shared Gson instance serves both converters, which are static and called by Room.
         */
        private static final Gson GSON = new Gson();

        @TypeConverter
        public static String fromBundle(Bundle bundle) {
            if (bundle == null) return null;
            Map<String, String> map = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                // A null value stays null in the JSON, and any other value is stored as its
                // String.valueOf text; for example, an Integer 5 becomes "5" and is read back only
                // through getString.
                map.put(key, value == null ? null : String.valueOf(value));
            }
            return GSON.toJson(map);
        }

        @TypeConverter
        public static Bundle toBundle(String json) {
            if (json == null) return null;
            // The anonymous TypeToken keeps the generic Map<String, String> type, which Gson needs
            // in order to rebuild the map.
            Map<String, String> map = GSON.fromJson(json, new TypeToken<Map<String, String>>() {}.getType());
            Bundle bundle = new Bundle();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
            return bundle;
        }
    }
}
