/*
 * Posts the device's push token, the user's e-mail and push callbacks to the configured endpoint
 * as JSON. initLibrary builds each instance after the required settings check passes. Every body
 * starts from the vendor, application and device ids that device() supplies. post() then queues
 * the HTTP request on one shared background thread, so callers return at once and failures are
 * only logged.
 */
package com.norrovio.lib;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.norrovio.exception.NotFoundRequiredPropertiesException;
import com.norrovio.lib.helper.PreferencesGateway;
import com.norrovio.lib.push.PushCallback;
import com.norrovio.lib.push.inapp.PushCallbackDto;
import com.norrovio.model.Event;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The library's link to its server (norrovio_endpoint): the device's push token, the user's
 * e-mail and the push and in-app callbacks, each posted as JSON off the calling thread.
 */
public class AmMonitor implements AmMonitoring {
    /**
     * A single thread shared by all instances runs posts one at a time, in the order they were
     * queued.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Applied separately to connecting and to reading the response, so a stuck request holds the
     * thread for at most about 20 s.
     */
    private static final int TIMEOUT_MILLIS = 10000;
    private final Context context;
    private final AmAppConfig config;

    private AmMonitor(Context context, AmAppConfig config) {
        this.context = context;
        this.config = config;
    }

    public static AmMonitor initLibrary(Context context) throws NotFoundRequiredPropertiesException {
        AmAppConfig config = new AmAppConfig(context);
        // Throws before any instance exists if a required setting is missing, so every AmMonitor
        // has a complete config.
        config.checkRequiredProperties();
        // Keeps the application context, not the caller's, because the instance can outlive an
        // activity.
        return new AmMonitor(context.getApplicationContext(), config);
    }

    @Override
    public void resolveRegistrationToken() {
        // The token arrives asynchronously from Firebase, and only a successful lookup reaches
        // sendRegId.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(this::sendRegId);
    }

    public void sendRegId(String token) {
        JsonObject body = device();
        body.addProperty("token", token);
        post("push/registration", body);
    }

    @Override
    public void syncEmail(String email) {
        JsonObject body = device();
        body.addProperty("email", email);
        post("push/email", body);
    }

    /**
     * Static so that receivers without an instance can report. Each call builds a new AmMonitor,
     * and if settings are missing it logs and sends nothing.
     */
    public static void sendGcmActionCallbackAsync(Context context, PushCallbackDto pushCallback, PushCallback callback, Event.EventType eventType, String buttonId) {
        try {
            AmMonitor amMonitor = initLibrary(context);
            JsonObject body = amMonitor.device();
            body.addProperty("pushId", pushCallback.getPushId());
            body.addProperty("campaignId", pushCallback.getCampaignId());
            body.addProperty("messageId", pushCallback.getMessageId());
            body.addProperty("callback", callback.name());
            body.addProperty("eventType", eventType.name());
            body.addProperty("buttonId", buttonId);
            // Epoch millis taken when the body is built, which can be earlier than the moment the
            // queued request is sent.
            body.addProperty("time", System.currentTimeMillis());
            amMonitor.post("push/callback", body);
        } catch (NotFoundRequiredPropertiesException e) {
            Log.e("NorroVio", "Could not send callback " + callback, e);
        }
    }

    private JsonObject device() {
        JsonObject body = new JsonObject();
        body.addProperty("vendorId", config.getVendorId());
        body.addProperty("applicationId", config.getApplicationId());
        // getDeviceId creates and saves the id on first use, so the first body ever built also
        // fixes the id.
        body.addProperty("deviceId", new PreferencesGateway(context).getDeviceId());
        return body;
    }

    private void post(String path, JsonObject body) {
        String endpoint = config.getEndpoint();
        // Joins the endpoint and path with exactly one slash; for example, both "x" and "x/" with
        // "push/email" give "x/push/email".
        String url = (endpoint.endsWith("/") ? endpoint : endpoint + "/") + path;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(TIMEOUT_MILLIS);
                    connection.setReadTimeout(TIMEOUT_MILLIS);
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                    }
                    int status = connection.getResponseCode();
                    // Integer division keeps the hundreds digit, so any 2xx reply counts as
                    // success; for example, 204 gives 2, while 404 gives 4 and is logged.
                    if (status / 100 != 2) {
                        Log.e("NorroVio", "Server answered " + status + " to " + path);
                    }
                    connection.disconnect();
                } catch (Exception e) {
                    Log.e("NorroVio", "Could not reach the server for " + path, e);
                }
            }
        });
    }
}
