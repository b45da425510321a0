package com.norrovio.lib;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.norrovio.lib.periodic.InAppHandler;

import java.util.concurrent.TimeUnit;

/**
 * Waits the in-app display frequency (norrovio_inapp_display_frequency_in_sec, at least 60 s) after
 * an in-app, then shows the next queued one. "isTimerRunning" is true while it waits.
 */
public class TimerWorker extends Worker {
    public TimerWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        try {
            TimeUnit.SECONDS.sleep(new AmAppConfig(context).getInAppDisplayFrequencyInSec());
        } catch (InterruptedException e) {
            return Result.success();
        }
        if (isStopped()) {
            return Result.success();
        }
        LocalCache.getInstance().save("isTimerRunning", "false");
        new InAppHandler(context).handleInApp();
        return Result.success();
    }

    @Override
    public void onStopped() {
        LocalCache.getInstance().save("isTimerRunning", "false");
    }
}
