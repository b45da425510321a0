package com.norrovio.lib.helper;

public class StringTools {
    /**
     * True only for a non-null string with at least one character; whitespace counts.
     */
    public static boolean hasLength(String value) {
        return value != null && !value.isEmpty();
    }
}
