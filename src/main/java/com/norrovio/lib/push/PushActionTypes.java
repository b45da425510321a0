package com.norrovio.lib.push;

import java.util.Locale;

/**
 * The push types by the letter a push's "type" carries.
 */
public enum PushActionTypes {
    URL("u"),
    ADVANCED_IN_APP("a"),
    NOTIFICATION("n");

    private final String pushTypeLetter;

    PushActionTypes(String pushTypeLetter) {
        this.pushTypeLetter = pushTypeLetter;
    }

    public String getPushTypeLetterToUpper() {
        return pushTypeLetter.toUpperCase(Locale.ROOT);
    }
}
