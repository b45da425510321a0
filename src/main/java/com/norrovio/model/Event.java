/*
 * Event types; INAPP_CALLBACK marks callbacks reported by in-app buttons.
 */
package com.norrovio.model;

public class Event {
    public enum EventType {
        PUSH_CALLBACK,
        INAPP_CALLBACK
    }
}
