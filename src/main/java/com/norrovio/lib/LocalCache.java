package com.norrovio.lib;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Flags the library shares between its components for as long as the process lives.
 */
public class LocalCache {
    private static final LocalCache instance = new LocalCache();
    private final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    public static LocalCache getInstance() {
        return instance;
    }

    public void save(String key, String value) {
        values.put(key, value);
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(values.get(key));
    }
}
