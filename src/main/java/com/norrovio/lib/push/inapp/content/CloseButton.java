/*
 * Holds a close button's id, readable only through getId.
 */
package com.norrovio.lib.push.inapp.content;

public class CloseButton {
    private String id;

    public String getId() {
        return id;
    }
}
