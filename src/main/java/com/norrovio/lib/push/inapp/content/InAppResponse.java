package com.norrovio.lib.push.inapp.content;

import java.util.List;

/**
 * An in-app as its JSON gives it: structure, content and the action buttons.
 */
public class InAppResponse {
    private InAppStructure structure;
    private InAppContent content;
    private List<ButtonOption> buttonsOption;

    public InAppStructure getStructure() {
        return structure;
    }

    public InAppContent getContent() {
        return content;
    }

    public List<ButtonOption> getButtonsOption() {
        return buttonsOption;
    }

    /**
     * An action button: its id (reported when it is tapped), its text and the link it opens.
     */
    public static class ButtonOption {
        private String id;
        private String text;
        private String link;

        public String getId() {
            return id;
        }

        public String getText() {
            return text;
        }

        public String getLink() {
            return link;
        }
    }
}
