/*
 * Declares the Room data-access contract for one table whose rows carry an sds type string, an
 * sdsData text and a dateTime long. Every method uses the Kotlin suspend calling convention: the
 * trailing Continuation receives the result, and the declared Object return holds either that
 * result or a suspension marker. Reads return sdsData text only, ordered by dateTime.
 */
package com.selbevia.origo.api.sds.internal;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface SdsDao {
    /**
     * Rewrites every row of the given type, not just one. A type with no rows is left as it is and
     * nothing is inserted.
     */
    @Query("Update origo_table SET sdsData = :data, dateTime = :dateTime WHERE sdsType = :type")
    @Nullable
    Object updateSdsData(long dateTime, @NotNull String data, @NotNull String type, @NotNull Continuation<? super Unit> continuation);


    /**
     * IGNORE makes any entity whose key clashes with a stored row be skipped silently instead of
     * failing the whole array.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    @Nullable
    Object insertSdsData(@NotNull OrigoSdsEntity[] data, @NotNull Continuation<? super Unit> continuation);

    @Query("Delete from origo_table WHERE sdsType = :type")
    @Nullable
    Object deleteBySdsType(@NotNull String type, @NotNull Continuation<? super Unit> continuation);

    @Query("Select sdsData from origo_table WHERE sdsType = :type ORDER BY dateTime ASC")
    @Nullable
    Object getSdsDataList(@NotNull String type, @NotNull Continuation<? super List<String>> continuation);

    /**
     * This is the oldest-first read capped at limit rows; SQLite treats a negative LIMIT as no
     * cap.
     */
    @Query("Select sdsData from origo_table WHERE sdsType = :type ORDER BY dateTime ASC LIMIT :limit")
    @Nullable
    Object getSdsDataListWithLimit(int limit, @NotNull String type,@NotNull Continuation<? super List<String>> continuation);

    /**
     * This is the single newest row of the type; Room yields null when the type has no rows.
     */
    @Query("Select sdsData from origo_table WHERE sdsType = :type ORDER BY dateTime DESC LIMIT 1")
    @Nullable
    Object getLatestSdsData(@NotNull String type, @NotNull Continuation<? super String> continuation);

    /**
     * Room expands the list into one bind parameter per element.
     */
    @Query("DELETE FROM origo_table WHERE sdsType IN (:types)")
    @Nullable
    Object deleteBySdsTypes(@NotNull List<String> types, @NotNull Continuation<? super Unit> continuation);

    /**
     * The subquery yields timestamps, so the outer delete matches by dateTime across all types.
     * For example, with limit 2 and this type's oldest times 10 and 20, a row of another type
     * stamped 20 is deleted as well.
     */
    @Query("Delete from origo_table WHERE dateTime IN (SELECT dateTime FROM origo_table WHERE sdsType = :type ORDER BY dateTime ASC limit :limit)")
    @Nullable
    Object deleteOldestSdsData(int limit, @NotNull String type, @NotNull Continuation<? super Unit> continuation);
}
