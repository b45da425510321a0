/*
 * Activity that renders one advanced in-app. onCreate reads the intent extras, downloads JSON from
 * the "url" extra through AsyncInAppCreator with a time limit, and reads the "inAppContent" node,
 * whose string value is itself JSON for an InAppResponse. InAppStructureBuilder styles the
 * background view and InAppContentBuilder fills the main layout; after that the on-screen flag is
 * set and a DISPLAYED callback is sent. Any failure clears the InAppStateChecker flag and finishes
 * without a callback. A tap on the background or the back button sends ACTION_TAKEN, clears the
 * on-screen flag, and, when the extras carry expireDate, enqueues the unique TimerWorker before
 * finishing.
 */
package com.norrovio.lib.push;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.norrovio.lib.AmMonitor;
import com.norrovio.lib.LocalCache;
import com.norrovio.lib.R;
import com.norrovio.lib.TimerWorker;
import com.norrovio.lib.helper.AsyncInAppCreator;
import com.norrovio.lib.helper.StringTools;
import com.norrovio.lib.push.inapp.InAppSingleNotificationState;
import com.norrovio.lib.push.inapp.InAppStateChecker;
import com.norrovio.lib.push.inapp.PushCallbackDto;
import com.norrovio.lib.push.inapp.builder.InAppContentBuilder;
import com.norrovio.lib.push.inapp.builder.InAppStructureBuilder;
import com.norrovio.lib.push.inapp.content.CloseButton;
import com.norrovio.lib.push.inapp.content.InAppContent;
import com.norrovio.lib.push.inapp.content.InAppResponse;
import com.norrovio.lib.push.inapp.content.InAppStructure;
import com.norrovio.model.Event;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Objects;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class AdvancedPushActionInApp extends Activity {
    /**
     * Key in the downloaded JSON whose value is a JSON string, not an object.
     */
    private static final String CONTENT_NODE = "inAppContent";
    /**
     * Seconds onCreate waits for the download.
     */
    private static final int RESPONSE_TIMEOUT = 5;
    private Gson gson = new Gson();
    private Bundle bundle;
    /**
     * Stays null until the content has been parsed; in that case the action callback is sent with
     * a null id.
     */
    private CloseButton closeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing WindowManager.LayoutParams.FLAG_FULLSCREEN keeps the status bar visible.
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.am_inapp_advanced);
        View background = findViewById(R.id.constraintBackground);
        background.setVisibility(View.INVISIBLE);
        bundle = getIntent().getExtras();
        // A tap on the background closes the in-app the same way the back button does.
        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCallbackAndRunInappShow();
            }
        });
        try {
            String contentUrl = bundle.getString("url");
            PushCallbackDto pushCallback = new PushCallbackDto(bundle);
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            Future<String> task = executorService.submit(new AsyncInAppCreator(contentUrl));
            executorService.shutdown();
            // Blocks onCreate for up to five seconds; on a timeout, the TimeoutException is
            // handled in the catch block below.
            String jsonContent = task.get(RESPONSE_TIMEOUT, TimeUnit.SECONDS);
             // A null or empty body closes the activity and sends no DISPLAYED callback.
             if (!StringTools.hasLength(jsonContent)) {
                InAppStateChecker.setState(false);
                finish();
                return;
            }
            JsonObject jsonObject = gson.fromJson(jsonContent, JsonObject.class);
            JsonElement jsonElement = jsonObject.get(CONTENT_NODE);
            // For example, {"inAppContent":"{\"structure\":{...}}"} yields the inner text, which
            // is parsed again. A missing node gives a null element and an exception that the
            // generic catch handles.
            String jsonStringResponse = jsonElement.getAsString();
            InAppResponse inAppResponse = gson.fromJson(jsonStringResponse, InAppResponse.class);
            InAppStructure structure = inAppResponse.getStructure();
            new InAppStructureBuilder(findViewById(R.id.constraintBackground))
                    .withFormat(structure.getFormat())
                    .withPosition(structure.getPosition())
                    .withColor(structure.getMessageColor())
                    .withRadius(structure.getMessageShape())
                    .withButtons(structure.getButton())
                    .withTransparent(structure.getTransparent())
                    .build();
            InAppContent content = inAppResponse.getContent();
            closeButton = content.getCloseButton();
            new InAppContentBuilder(this, findViewById(R.id.mainLayout), bundle)
                    .withCloseButton(closeButton, getApplicationContext())
                    .withTitle(content.getTitle())
                    .withDescription(content.getDescription())
                    .withButtons(inAppResponse.getButtonsOption(), structure.getButton(), bundle, getApplicationContext())
                    .withPicture(content.getPictureLink());
            // Set only after both builders finish, so a failed build never leaves the on-screen
            // flag set.
            InAppSingleNotificationState.setOnScreen(true);
            AmMonitor.sendGcmActionCallbackAsync(getApplicationContext(), pushCallback, PushCallback.DISPLAYED, Event.EventType.INAPP_CALLBACK, null);
        } catch (Exception e) {
            // Both branches do the same cleanup; only the log message differs.
            if (e instanceof TimeoutException) {
                Log.e("NorroVio", "Timeout during download inApp structure", e);
                InAppStateChecker.setState(false);
                finish();
            } else {
                Log.e("NorroVio", "Error occurred while building InApp", e);
                InAppStateChecker.setState(false);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed only schedules the finish, so the callback and worker code still
        // run.
        sendCallbackAndRunInappShow();
    }

    private void sendCallbackAndRunInappShow() {
        PushCallbackDto pushCallback = new PushCallbackDto(bundle);
        AmMonitor.sendGcmActionCallbackAsync(getApplicationContext(), pushCallback, PushCallback.ACTION_TAKEN, Event.EventType.INAPP_CALLBACK, closeButton != null ? closeButton.getId() : null);
        // Cleared so the listener service may show the next in-app immediately.
        InAppSingleNotificationState.setOnScreen(false);
        Object expireTime = bundle.get("expireDate");
        Objects.nonNull(expireTime);
        if (expireTime != null) {
            WorkManager workManager = WorkManager.getInstance(getApplicationContext());
            OneTimeWorkRequest timerRequest = OneTimeWorkRequest.from(TimerWorker.class);
            // With KEEP, a request is dropped while a work item with this name is still pending or
            // running, so only one timer exists at a time.
            workManager.beginUniqueWork("INAPP_SHOW_WORKER", ExistingWorkPolicy.KEEP, timerRequest).enqueue();
            LocalCache.getInstance().save("isTimerRunning", "true");
        }
        finish();
    }
}
