package com.norrovio.lib.push.inapp.content;

/**
 * How an in-app looks: format ("FULLSCREEN" or a message as tall as its content), position ("TOP",
 * "BOTTOM", else centred), messageColor ("#RRGGBB"), messageShape ("ROUNDED" or square), button
 * (how its buttons stand: "HORIZONTAL" or "VERTICAL") and whether the screen behind stays
 * uncovered (transparent).
 */
public class InAppStructure {
    private String format;
    private String position;
    private String messageColor;
    private String messageShape;
    private String button;
    private Boolean transparent;

    public String getFormat() {
        return format;
    }

    public String getPosition() {
        return position;
    }

    public String getMessageColor() {
        return messageColor;
    }

    public String getMessageShape() {
        return messageShape;
    }

    public String getButton() {
        return button;
    }

    public Boolean getTransparent() {
        return transparent;
    }
}
