/*
 * Location accuracy levels, with PASSIVE the only one declared.
 */
package com.norrovio.lib.location;

public enum LocationAccuracy {
    PASSIVE
}
