/*
 * Declares Room queries on the events table as suspending functions, each taking a Continuation
 * and returning Object: a row count, deletes of all rows, of rows at or before a cutoff, of one
 * custom id or a list of ids, a limited select, and a bulk insert.
 */
package com.selbevia.origo.analytics.data.sds.roomdb;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface EventDao {
   @Query("SELECT COUNT(*) FROM events")
   @Nullable
   Object countEvents(@NotNull Continuation<? super Integer> continuation);

   @Query("DELETE FROM events")
   @Nullable
   Object deleteAll(@NotNull Continuation<? super Unit> continuation);

   /**
    * The comparison is <=, so rows stamped exactly at the cutoff are deleted too.
    */
   @Query("DELETE from events where event_trigger_timestamp<=:dataStorageTimeStamp")
   @Nullable
   Object deleteOlderThan(long dataStorageTimeStamp, @NotNull Continuation<? super Unit> continuation);

   @Query("DELETE FROM events WHERE custom_id = :customId")
   @Nullable
   Object deleteByCustomId(@NotNull String customId, @NotNull Continuation<? super Unit> continuation);

   /**
    * Room expands the list into one bound placeholder per element.
    */
   @Query("DELETE FROM events WHERE custom_id IN (:customIds)")
   @Nullable
   Object deleteByCustomIds(@NotNull List<String> customIds, @NotNull Continuation<? super Unit> continuation);

   /**
    * With no ORDER BY, the query does not fix which rows fill the limit.
    */
   @Query("SELECT * FROM events LIMIT :limit")
   @Nullable
   Object selectLimited(int limit, @NotNull Continuation<? super List<MelSdsEntity>> continuation);

   /**
    * Conflict strategy 1 is Room's REPLACE, so a conflicting row is replaced by the new entity.
    */
   @Insert(onConflict = 1)
   @Nullable
   Object insertEntities(@NotNull MelSdsEntity[] entities, @NotNull Continuation<? super Unit> continuation);
}
