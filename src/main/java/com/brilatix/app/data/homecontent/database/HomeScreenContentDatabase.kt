/*
 * Defines the Room database that holds home screen content, article extension tables, events and
 * sanitized rich text tags, and hands out one shared instance of it. getInstance builds the
 * database lazily under double-checked locking, and callers then reach the tables only through the
 * DAO accessors. The type converters let enum and base-typed entity fields map to columns. With
 * destructive fallback and no migrations, every stored row is dropped whenever the on-disk version
 * differs from the declared one.
 */
package com.brilatix.app.data.homecontent.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.TypeConverters
import com.brilatix.app.data.homecontent.database.dao.EventsDao
import com.brilatix.app.data.homecontent.database.dao.HomeContentDao
import com.brilatix.app.data.homecontent.database.dao.HomePromotedContentDao
import com.brilatix.app.data.homecontent.database.dao.HomeScreenContentDao
import com.brilatix.app.data.homecontent.database.dao.UniversalContentDao
import com.brilatix.app.data.homecontent.database.entities.articles.ArticleCompanyDb
import com.brilatix.app.data.homecontent.database.entities.articles.AttachableDb
import com.brilatix.app.data.homecontent.database.entities.articles.CacheControlDb
import com.brilatix.app.data.homecontent.database.entities.articles.ClaimerDb
import com.brilatix.app.data.homecontent.database.entities.articles.ExecutionDb
import com.brilatix.app.data.homecontent.database.entities.articles.HintDb
import com.brilatix.app.data.homecontent.database.entities.articles.OfferRulesDb
import com.brilatix.app.data.homecontent.database.entities.articles.ResolverDb
import com.brilatix.app.data.homecontent.database.entities.articles.TracingDb
import com.brilatix.app.data.homecontent.database.entities.articles.events.EventPostDb
import com.brilatix.app.data.homecontent.database.entities.articles.events.UserDb
import com.brilatix.app.data.homecontent.database.entities.articles.universalcontent.ClaimsDetailsDb
import com.brilatix.app.data.homecontent.database.entities.articles.universalcontent.UniversalContentDb
import com.brilatix.app.data.homecontent.database.entities.homescreen.CategoryDataDb
import com.brilatix.app.data.homecontent.database.entities.homescreen.CategoryInfoDb
import com.brilatix.app.data.homecontent.database.entities.homescreen.DiscountDb
import com.brilatix.app.data.homecontent.database.entities.homescreen.HomeScreenCategoryDb
import com.brilatix.app.data.homecontent.database.entities.homescreen.HomeScreenContentDb
import com.brilatix.app.data.homecontent.database.entities.homescreen.HomeScreenPromotedContentDb
import com.brilatix.app.data.homecontent.database.entities.homescreen.SpotlightCategoryDataDb
import com.brilatix.app.data.homecontent.database.entities.homescreen.SpotlightCategoryInfoDb
import com.brilatix.app.data.richtext.database.dao.SanitizedTagDao
import com.brilatix.app.data.richtext.database.entities.SanitizedTagDb
import com.brilatix.core.data.database.BaseConverters
import com.brilatix.core.data.database.BaseRoomDatabase

/**
 * Lists every table the DAOs may query, including SanitizedTagDb from the rich text package.
 * Because exportSchema is false, Room writes no schema file. Any change of version recreates all
 * of these tables empty.
 */
@Database(
    entities = [
        CategoryDataDb::class,
        CategoryInfoDb::class,
        EventPostDb::class,
        UniversalContentDb::class,
        ClaimsDetailsDb::class,
        ArticleCompanyDb::class,
        UserDb::class,
        TracingDb::class,
        ExecutionDb::class,
        ResolverDb::class,
        CacheControlDb::class,
        HintDb::class,
        OfferRulesDb::class,
        ClaimerDb::class,
        AttachableDb::class,
        SpotlightCategoryDataDb::class,
        SpotlightCategoryInfoDb::class,
        HomeScreenCategoryDb::class,
        HomeScreenContentDb::class,
        HomeScreenPromotedContentDb::class,
        SanitizedTagDb::class,
        DiscountDb::class
    ],
    exportSchema = false,
    version = 1752216247
)
/**
 * Without a converter for a field's type, Room's annotation processor rejects the entity that
 * declares that field.
 */
@TypeConverters(BaseConverters::class, CtaTypeConverter::class, DiscountTypeConverter::class)
abstract class HomeScreenContentDatabase : BaseRoomDatabase() {
    /**
     * Room generates each DAO. EventsDao inherits ArticleExtensionsDao, so it also reads and
     * writes tracings, hints, offers and attachables.
     */
    abstract fun eventsDao(): EventsDao
    abstract fun universalContentDao(): UniversalContentDao
    abstract fun homeContentDao(): HomeContentDao
    abstract fun homePromotedContentDao(): HomePromotedContentDao
    abstract fun homeScreenContentDao(): HomeScreenContentDao
    abstract fun sanitizedTagDao(): SanitizedTagDao

    companion object {

        @JvmField
        @Volatile
        var INSTANCE: HomeScreenContentDatabase? = null

        /**
         * Returns the cached instance without locking when it is set. Otherwise it locks the
         * companion and checks again, so two racing threads build only one database. The
         * application context keeps an Activity from being retained, and the class simple name
         * becomes the database file name.
         */
        fun getInstance(context: Context): HomeScreenContentDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    HomeScreenContentDatabase::class.java,
                    HomeScreenContentDatabase::class.java.simpleName
                ).fallbackToDestructiveMigration().build().also { INSTANCE = it }
            }
        }
    }
}
