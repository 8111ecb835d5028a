/*
 * Reads and writes the child records of an article: attachable, company, cache control with hints,
 * tracing with execution and resolvers, and offer claimers and rules. Each read* helper runs a
 * one-row parent query and then rebuilds the entity with its children fetched by the parent's own
 * id. The save* helpers insert the parent first and pass the row id it returns as the foreign key
 * for the children. EventsDao extends this class, so these methods are used through that DAO.
 */
package com.brilatix.app.data.homecontent.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brilatix.app.data.homecontent.database.entities.articles.ArticleCompanyDb
import com.brilatix.app.data.homecontent.database.entities.articles.AttachableDb
import com.brilatix.app.data.homecontent.database.entities.articles.CacheControlDb
import com.brilatix.app.data.homecontent.database.entities.articles.ClaimerDb
import com.brilatix.app.data.homecontent.database.entities.articles.ExecutionDb
import com.brilatix.app.data.homecontent.database.entities.articles.HintDb
import com.brilatix.app.data.homecontent.database.entities.articles.OfferRulesDb
import com.brilatix.app.data.homecontent.database.entities.articles.ResolverDb
import com.brilatix.app.data.homecontent.database.entities.articles.TracingDb
import com.brilatix.app.data.homecontent.entities.Attachable

@Dao
abstract class ArticleExtensionsDao {

    fun readAttachable(articleId: Long): AttachableDb = getAttachable(articleId)

    /**
     * With LIMIT 1 and no ORDER BY, the row returned when several rows share an article id is not
     * fixed. The same holds for every LIMIT 1 query below.
     */
    @Transaction
    @Query("select * from attachable WHERE article_id = :articleId LIMIT 1")
    abstract fun getAttachable(articleId: Long): AttachableDb

    /**
     * Copies the cache control row into a new CacheControlDb that carries the hints stored under
     * that row's id. The single-row query alone does not supply this list.
     */
    fun readPostCacheControl(articleId: Long): CacheControlDb = getCacheControl(articleId).run {
        CacheControlDb(
            this.id,
            this.version,
            getHints(this.id),
            articleId
        )
    }

    @Transaction
    @Query("select * from cache_controls WHERE article_id = :postId LIMIT 1")
    abstract fun getCacheControl(postId: Long): CacheControlDb

    fun readOfferClaimers(articleUuid: String): List<ClaimerDb> = getOfferClaimers(articleUuid)

    @Transaction
    @Query("select * from offer_claimers WHERE article_uuid = :articleUuid")
    abstract fun getOfferClaimers(articleUuid: String): List<ClaimerDb>

    fun readOfferRules(articleUuid: String): List<OfferRulesDb> = getOfferRules(articleUuid)

    @Transaction
    @Query("select * from offer_rules WHERE article_uuid = :articleUuid")
    abstract fun getOfferRules(articleUuid: String): List<OfferRulesDb>

    /**
     * The execution is found by tracing id, but its resolvers are looked up by the execution's own
     * id. For example, tracing 3 may yield execution 12, and then resolvers with execution_id 12
     * are attached.
     */
    fun readPostExecution(tracingId: Long): ExecutionDb = getExecution(tracingId).run {
        ExecutionDb(
            this.id,
            getResolvers(this.id),
            tracingId
        )
    }

    /**
     * Copies the tracing fields and attaches the execution whose tracing_id is this tracing's id.
     * getExecution runs once to test for a row, and readPostExecution queries it again to attach
     * the resolvers.
     */
    fun readPostTracing(articleId: Long): TracingDb = getTracing(articleId).run {
        TracingDb(
            this.id,
            this.version,
            this.startTime,
            this.endTime,
            this.duration,
            getExecution(this.id)?.let { readPostExecution(this.id) },
            articleId
        )
    }

    @Transaction
    @Query("select * from executions WHERE tracing_id = :tracingId LIMIT 1")
    abstract fun getExecution(tracingId: Long): ExecutionDb

    @Transaction
    @Query("select * from resolvers WHERE execution_id = :executionId LIMIT 1")
    abstract fun getResolver(executionId: Long): ResolverDb

    @Transaction
    @Query("select * from tracings WHERE article_id = :postId LIMIT 1")
    abstract fun getTracing(postId: Long): TracingDb

    /**
     * Rebuilds the company from its data entity with the given articleId, so the stored row points
     * at this article whatever id the input carried.
     */
    fun saveArticleCompany(articleId: Long, company: ArticleCompanyDb) {
        insertCompany(ArticleCompanyDb(company.toDataEntity(), articleId))
    }

    fun saveAttachable(articleId: Long, attachable: Attachable) {
        insertAttachable(AttachableDb(attachable, articleId))
    }

    /**
     * The row id returned by the cache control insert becomes each hint's cache_control_id. For
     * example, if the insert returns 7, every hint is stored under 7. Null hints insert nothing,
     * and map is used only to run the inserts.
     */
    fun saveCacheControl(articleId: Long, cacheControl: CacheControlDb) {
        val id: Long = insertCacheControl(
            CacheControlDb(
                cacheControl.toDataEntity(),
                articleId
            )
        )

        cacheControl.hints?.map {
            insertHint(
                HintDb(
                    it.toDataEntity(),
                    id
                )
            )
        }
    }

    /**
     * Stores one row per claimer string, keyed by article uuid rather than numeric id.
     * saveOfferRule below does the same for rules.
     */
    fun saveOfferClaimer(articleUuid: String, value: String) {
        insertOfferClaimer(
            ClaimerDb(
                value,
                articleUuid
            )
        )
    }

    fun saveOfferRule(articleUuid: String, value: String) {
        insertOfferRule(
            OfferRulesDb(
                value,
                articleUuid
            )
        )
    }

    /**
     * Inserts in parent-to-child order: the tracing row id keys the execution, and the execution
     * row id keys every resolver, which go in as one batch. For example, tracing 3 and execution
     * 12 give resolvers with execution_id 12. A null execution stores only the tracing, and null
     * resolvers store no resolver rows.
     */
    fun saveTracing(articleId: Long, tracing: TracingDb) {
        insertTracing(TracingDb(tracing.toDataEntity(), articleId)).also { tracingId ->
            tracing.execution?.let {
                insertExecution(ExecutionDb(it.toDataEntity(), tracingId)).also { executionId ->
                    it.resolvers?.run {
                        insertResolvers(this.map { resolverDb ->
                            ResolverDb(resolverDb.toDataEntity(), executionId)
                        })
                    }
                }
            }
        }
    }

    @Transaction
    @Query("select * from cache_controls")
    abstract fun getCacheControls(): List<CacheControlDb>

    @Transaction
    @Query("select * from executions")
    abstract fun getExecutions(): List<ExecutionDb>

    @Transaction
    @Query("select * from hints WHERE cache_control_id = :cacheControlId LIMIT 1")
    abstract fun getHint(cacheControlId: Long): HintDb

    /**
     * readPostCacheControl uses this overload to collect all hints of one cache control, unlike
     * getHint, which returns only one.
     */
    @Transaction
    @Query("select * from hints WHERE cache_control_id = :cacheControlId")
    abstract fun getHints(cacheControlId: Long): List<HintDb>

    @Transaction
    @Query("select * from hints")
    abstract fun getHints(): List<HintDb>

    @Transaction
    @Query("select * from resolvers")
    abstract fun getResolvers(): List<ResolverDb>

    @Transaction
    @Query("select * from resolvers WHERE execution_id = :executionId")
    abstract fun getResolvers(executionId: Long): List<ResolverDb>

    @Transaction
    @Query("select * from tracings")
    abstract fun getTracings(): List<TracingDb>

    @Transaction
    @Query("select * from article_companies WHERE article_id = :eventId LIMIT 1")
    abstract fun getCompany(eventId: Long): ArticleCompanyDb

    /**
     * REPLACE deletes any row that conflicts on a unique key and then inserts the new one. The
     * returned Long is the row id written, which the save* helpers use as the parent key.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAttachable(attachable: AttachableDb): Long

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCacheControl(cacheControl: CacheControlDb): Long

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCompany(company: ArticleCompanyDb): Long

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertExecution(execution: ExecutionDb): Long

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertHint(hint: HintDb): Long

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertHints(hint: List<HintDb>): List<Long>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOfferClaimer(claimerDb: ClaimerDb): Long

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOfferRule(rule: OfferRulesDb): Long

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertResolver(resolver: ResolverDb): Long

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertResolvers(resolvers: List<ResolverDb>): List<Long>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTracing(tracing: TracingDb): Long
}
