/*
 * Supplies the app's launcher icon as a resource id for a notification's small icon and as a
 * Bitmap for its large icon.
 */
package com.norrovio.lib.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * The app's own launcher icon, the default look of a notification.
 */
public class AppIcons {
    private final Context context;

    public AppIcons(Context context) {
        this.context = context;
    }

    public int getSmallIconId() {
        return context.getApplicationInfo().icon;
    }

    public Bitmap getLargeIconBitmap() {
        // An icon that is not a BitmapDrawable, such as a vector or adaptive icon, is drawn onto a
        // new ARGB bitmap instead.
        Drawable icon = context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
        if (icon instanceof BitmapDrawable) {
            return ((BitmapDrawable) icon).getBitmap();
        }
        // Drawables without an intrinsic size report -1, so the max with 1 keeps createBitmap from
        // getting zero or negative sizes; in that case -1 becomes a 1x1 bitmap.
        int width = Math.max(icon.getIntrinsicWidth(), 1);
        int height = Math.max(icon.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        icon.setBounds(0, 0, width, height);
        icon.draw(canvas);
        return bitmap;
    }
}
