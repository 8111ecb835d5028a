/*
 * Room DAO for event posts that adds suspend lookup and upsert of events and their users to the
 * article extension reads and writes it inherits.
 */
package com.brilatix.app.data.homecontent.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brilatix.app.data.homecontent.database.entities.articles.events.EventPostDb
import com.brilatix.app.data.homecontent.database.entities.articles.events.UserDb

@Dao
abstract class EventsDao : ArticleExtensionsDao() {

    /**
     * readResource returns null when no event has the uuid. saveResource returns the row id from
     * the REPLACE insert, which can serve as the article id for child writes.
     */
    suspend fun readResource(eventUuid: String): EventPostDb? = getEvent(eventUuid)

    @Transaction
    @Query("select * from events WHERE uuid = :uuid LIMIT 1")
    abstract suspend fun getEvent(uuid: String): EventPostDb?

    suspend fun saveResource(resource: EventPostDb): Long? = insertEvent(resource)

    /**
     * Returns every stored event. getEventUsers selects users by article_id, so it takes the
     * event's row id, not its uuid.
     */
    @Transaction
    @Query("select * from events")
    abstract suspend fun getEvents(): List<EventPostDb>?

    @Transaction
    @Query("select * from event_users WHERE article_id = :eventId")
    abstract suspend fun getEventUsers(eventId: Long): List<UserDb>?

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertEvent(content: EventPostDb): Long?

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertEventUsers(users: List<UserDb>): List<Long>?
}
