/*
 * Room access to the in-app queue: insert a row, read the row that sorts first by createdOn, look
 * one up by uid, and delete one.
 */
package com.norrovio.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.UUID;

@Dao
public interface InAppNotificationDao {
    @Insert
    void insertInApp(InAppNotification notification);

    /**
     * createdOn is text, so ordering is by characters, which matches time order only while the
     * millisecond strings are the same length.
     */
    @Query("SELECT * FROM InAppNotification ORDER BY createdOn LIMIT 1")
    InAppNotification getOldestNotification();

    @Query("SELECT * FROM InAppNotification WHERE uid = :id")
    InAppNotification getById(UUID id);

    @Delete
    void deleteInApp(InAppNotification notification);
}
