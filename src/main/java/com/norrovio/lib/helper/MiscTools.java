package com.norrovio.lib.helper;

import android.os.Bundle;

import java.util.Map;

public class MiscTools {
    /**
     * A push's data map as a Bundle of strings, the form the push handlers and the queue read.
     */
    public static Bundle convertMapToBundle(Map<String, String> map) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }
}
