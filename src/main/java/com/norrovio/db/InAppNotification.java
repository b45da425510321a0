package com.norrovio.db;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.UUID;

/**
 * An in-app waiting in the queue: the push's data, when it was queued (epoch millis as text) and
 * its expireDate (epoch seconds).
 */
@Entity
public class InAppNotification {
    @PrimaryKey
    @NonNull
    public UUID uid;
    public String createdOn;
    public long expireDate;
    private Bundle bundle;

    public void setUid(@NonNull UUID uid) {
        this.uid = uid;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
