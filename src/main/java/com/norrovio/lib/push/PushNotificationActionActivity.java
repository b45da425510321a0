package com.norrovio.lib.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opened by a click on an advanced in-app's notification: shows the in-app and closes.
 */
public class PushNotificationActionActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intentAdvanced = new Intent(this, AdvancedPushActionInApp.class);
        intentAdvanced.putExtras(getIntent());
        startActivity(intentAdvanced);
        finish();
    }
}
