/*
 * Collects an in-app's layout settings through chained with* calls and applies them in build.
 * build must run after those calls and before InAppContentBuilder looks for the body. It sizes and
 * places the mainLayout found inside the background FrameLayout, and gives it a coloured,
 * optionally rounded background. It then adds a padded body column whose only child is the tagged
 * button row, and finally makes the background visible.
 */
package com.norrovio.lib.push.inapp.builder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.norrovio.lib.R;
import com.norrovio.lib.helper.StringTools;

/**
 * Lays out an in-app's message (mainLayout) on its background and puts in it the body that
 * InAppContentBuilder fills: a column ending in the row of buttons.
 */
public class InAppStructureBuilder {
    public static final String BODY_TAG = "inAppBody";
    public static final String BUTTONS_TAG = "inAppButtons";
    /**
     * Both sizes are in dp and are multiplied by the screen density in build.
     */
    private static final int RADIUS_DP = 16;
    private static final int PADDING_DP = 16;
    private final FrameLayout background;
    private String format;
    private String position;
    private String color;
    private String shape;
    private String buttons;
    private Boolean transparent;

    public InAppStructureBuilder(FrameLayout background) {
        this.background = background;
    }

    public InAppStructureBuilder withFormat(String format) {
        this.format = format;
        return this;
    }

    public InAppStructureBuilder withPosition(String position) {
        this.position = position;
        return this;
    }

    public InAppStructureBuilder withColor(String color) {
        this.color = color;
        return this;
    }

    public InAppStructureBuilder withRadius(String shape) {
        this.shape = shape;
        return this;
    }

    public InAppStructureBuilder withButtons(String buttons) {
        this.buttons = buttons;
        return this;
    }

    public InAppStructureBuilder withTransparent(Boolean transparent) {
        this.transparent = transparent;
        return this;
    }

    public void build() {
        Context context = background.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout mainLayout = background.findViewById(R.id.mainLayout);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mainLayout.getLayoutParams();
        // Only "FULLSCREEN" fills the height; any other value, including null, wraps the content.
        params.height = "FULLSCREEN".equals(format) ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        if ("TOP".equals(position)) {
            params.gravity = Gravity.TOP;
        } else if ("BOTTOM".equals(position)) {
            params.gravity = Gravity.BOTTOM;
        } else {
            params.gravity = Gravity.CENTER;
        }
        mainLayout.setLayoutParams(params);

        GradientDrawable messageBackground = new GradientDrawable();
        // An empty or null colour gives white. A string Color.parseColor cannot read makes it
        // throw IllegalArgumentException, which stops build.
        messageBackground.setColor(StringTools.hasLength(color) ? Color.parseColor(color) : Color.WHITE);
        // Only "ROUNDED" rounds the corners; for example, at density 2.0 the radius is 32 px.
        messageBackground.setCornerRadius("ROUNDED".equals(shape) ? RADIUS_DP * density : 0);
        mainLayout.setBackground(messageBackground);
        // Only Boolean.TRUE clears the background colour; null or false keep whatever the
        // background already has.
        if (Boolean.TRUE.equals(transparent)) {
            background.setBackgroundColor(Color.TRANSPARENT);
        }

        // The int cast truncates; for example, density 1.5 gives 24 px and density 2.625 gives 42
        // px.
        int padding = (int) (PADDING_DP * density);
        LinearLayout body = new LinearLayout(context);
        body.setTag(BODY_TAG);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setPadding(padding, padding, padding, padding);
        LinearLayout buttonsRow = new LinearLayout(context);
        buttonsRow.setTag(BUTTONS_TAG);
        buttonsRow.setOrientation("HORIZONTAL".equals(buttons) ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        // The row is added before any content, so InAppContentBuilder can insert views ahead of it
        // and the buttons stay last.
        body.addView(buttonsRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mainLayout.addView(body, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Visibility is switched on only after the layout is fully set up.
        background.setVisibility(View.VISIBLE);
    }
}
