/*
 * Read-only holder for an in-app's content: close button, title, description and picture link,
 * exposed through getters with no setters.
 */
package com.norrovio.lib.push.inapp.content;

public class InAppContent {
    private CloseButton closeButton;
    private String title;
    private String description;
    private String pictureLink;

    public CloseButton getCloseButton() {
        return closeButton;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPictureLink() {
        return pictureLink;
    }
}
