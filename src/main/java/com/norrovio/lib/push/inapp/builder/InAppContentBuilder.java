/*
 * Fills in an in-app's content inside a layout that InAppStructureBuilder.build has already
 * prepared. It looks up the body column and the button row by their tags, then adds views through
 * chained calls that each return the builder. The picture goes to the top, titles and descriptions
 * follow in call order, and buttons go into the row at the bottom. A button tap reports an action
 * callback built from the push bundle and may open a link. The picture is filled in later by a
 * background download.
 */
package com.norrovio.lib.push.inapp.builder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrovio.lib.AmMonitor;
import com.norrovio.lib.helper.StringTools;
import com.norrovio.lib.push.PushCallback;
import com.norrovio.lib.push.inapp.PushCallbackDto;
import com.norrovio.lib.push.inapp.content.CloseButton;
import com.norrovio.lib.push.inapp.content.InAppResponse;
import com.norrovio.model.Event;

import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fills the body that InAppStructureBuilder made: picture, title, description and buttons, and the
 * close button in the message's corner.
 */
public class InAppContentBuilder {
    private final Activity activity;
    private final ViewGroup mainLayout;
    private final LinearLayout body;
    private final LinearLayout buttonsRow;

    /**
     * The tags are only set by InAppStructureBuilder.build, so build must run first; otherwise
     * body and buttonsRow are null and the first insert fails. mainLayout must be a ViewGroup for
     * the cast to hold.
     */
    public InAppContentBuilder(Activity activity, View mainLayout, Bundle bundle) {
        this.activity = activity;
        this.mainLayout = (ViewGroup) mainLayout;
        this.body = mainLayout.findViewWithTag(InAppStructureBuilder.BODY_TAG);
        this.buttonsRow = mainLayout.findViewWithTag(InAppStructureBuilder.BUTTONS_TAG);
    }

    /**
     * The close button dismisses the in-app as Back does.
     */
    public InAppContentBuilder withCloseButton(CloseButton closeButton, Context context) {
        TextView close = new TextView(context);
        close.setText("\u00D7");
        close.setContentDescription("Close");
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        // setPadding takes raw pixels, unlike the 24 sp text size above.
        close.setPadding(24, 8, 24, 8);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping close behaves exactly like the Back key, so whatever the activity does
                // on Back also runs here.
                activity.onBackPressed();
            }
        });
        // Gravity TOP|END places the close mark in the top end corner of the message; the
        // FrameLayout params assume mainLayout is a FrameLayout.
        mainLayout.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return this;
    }

    public InAppContentBuilder withTitle(String title) {
        TextView view = new TextView(activity);
        view.setText(title);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        view.setTypeface(Typeface.DEFAULT_BOLD);
        // addToBody keeps the text above the button row.
        addToBody(view);
        return this;
    }

    public InAppContentBuilder withDescription(String description) {
        TextView view = new TextView(activity);
        view.setText(description);
        addToBody(view);
        return this;
    }

    /**
     * A tapped button reports ACTION_TAKEN with its id and opens its link. In a HORIZONTAL row the
     * buttons share the width.
     */
    public InAppContentBuilder withButtons(List<InAppResponse.ButtonOption> buttonsOption, String buttons, Bundle bundle, Context context) {
        // A null list leaves the row empty, and so does an empty list.
        if (buttonsOption == null) return this;
        // Any value other than the exact string "HORIZONTAL", including null, gives full-width
        // stacked buttons; it should agree with the row orientation that InAppStructureBuilder
        // set.
        boolean horizontal = "HORIZONTAL".equals(buttons);
        for (InAppResponse.ButtonOption option : buttonsOption) {
            Button button = new Button(activity);
            button.setText(option.getText());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback is sent before the link opens, and the PushCallbackDto is
                    // rebuilt from the bundle on every tap.
                    AmMonitor.sendGcmActionCallbackAsync(context, new PushCallbackDto(bundle), PushCallback.ACTION_TAKEN, Event.EventType.INAPP_CALLBACK, option.getId());
                    if (StringTools.hasLength(option.getLink())) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(option.getLink()));
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an
                        // Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
            });
            // With width 0 and weight 1, each button gets an equal share of the width; for
            // example, 3 buttons each take a third.
            LinearLayout.LayoutParams params = horizontal
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            buttonsRow.addView(button, params);
        }
        return this;
    }

    /**
     * The picture heads the body; it is downloaded off the main thread.
     */
    public InAppContentBuilder withPicture(String pictureLink) {
        if (!StringTools.hasLength(pictureLink)) return this;
        ImageView picture = new ImageView(activity);
        picture.setAdjustViewBounds(true);
        // Inserting at index 0 keeps the picture above the text even if withPicture is called
        // last. adjustViewBounds with WRAP_CONTENT height keeps the image's aspect ratio at full
        // width.
        body.addView(picture, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Each call gets its own single-thread executor. shutdown still lets the queued download
        // finish, after which the thread ends.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(pictureLink).openStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // post moves the bitmap onto the view's UI thread, because only that thread
                    // may change the view.
                    picture.post(new Runnable() {
                        @Override
                        public void run() {
                            picture.setImageBitmap(bitmap);
                        }
                    });
                } catch (Exception e) {
                    // On any failure the ImageView stays in place but empty.
                    Log.e("NorroVio", "Could not download the in-app picture", e);
                }
            }
        });
        executorService.shutdown();
        return this;
    }

    private void addToBody(View view) {
        // Inserting at the button row's index keeps it last. Starting from [row]: a title gives
        // [title, row], a description then gives [title, description, row], and a picture gives
        // [picture, title, description, row].
        body.addView(view, body.indexOfChild(buttonsRow));
    }
}
