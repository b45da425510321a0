/*
 * Callback kinds that are sent to the server by name under the "callback" key.
 */
package com.norrovio.lib.push;

public enum PushCallback {
    DISPLAYED,
    ACTION_TAKEN
}
