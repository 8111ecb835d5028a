/*
 * Runs Room round trips against in-memory HomeScreenContentDatabase instances: home categories,
 * content items with their discounts, event posts with tracing, and universal content. Each part
 * writes through one DAO and reads back through the same DAO, so the asserts check both the stored
 * fields and the filters of the queries. The first test allows main-thread queries. The second
 * builds a database without that allowance and calls the universal content DAO from the test
 * thread.
 */
package com.brilatix.app.data.homecontent

import android.app.Application
import androidx.room.Room
import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase
import com.brilatix.app.data.homecontent.database.entities.articles.TracingDb
import com.brilatix.app.data.homecontent.database.entities.articles.ExecutionDb
import com.brilatix.app.data.homecontent.database.entities.articles.ResolverDb
import com.brilatix.app.data.homecontent.database.entities.homescreen.DiscountDb
import com.brilatix.app.data.homecontent.database.entities.homescreen.HomeScreenCategoryDb
import com.brilatix.app.data.homecontent.database.entities.homescreen.HomeScreenContentDb
import com.brilatix.app.data.homecontent.database.entities.articles.universalcontent.UniversalContentDb
import com.brilatix.app.data.homecontent.entities.ClaimsDetails
import com.brilatix.app.data.homecontent.entities.CtaType
import com.brilatix.app.data.homecontent.entities.DiscountType
import com.brilatix.app.data.homecontent.entities.UniversalContent
import com.brilatix.app.data.homecontent.entities.UniversalContentData
import com.brilatix.app.data.homecontent.entities.UniversalContentResponse
import com.brilatix.app.data.homecontent.entities.Event
import com.brilatix.app.data.homecontent.entities.EventPost
import com.brilatix.app.data.homecontent.database.entities.articles.events.EventPostDb
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Room round trips through the hand-written HomeScreenContentDatabase DAO implementations. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeContentDaoTest {

    /**
     * In memory, so nothing persists between test instances; main-thread queries are allowed
     * because the DAOs are called from the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), HomeScreenContentDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun tearDown() = db.close()

    @Test
    fun storedHomeContentAndEventsReadBack() = runBlocking {
        val home = db.homeContentDao()
        // Both categories belong to b-1 but differ in type (ARTICLES, OFFERS) and in order (0, 1).
        home.insertHomeScreenContentCategories(listOf(
            HomeScreenCategoryDb("c-1", "News", "b-1", "ARTICLES", 0L, "en"),
            HomeScreenCategoryDb("c-2", "Perks", "b-1", "OFFERS", 1L, "en")
        ))
        // A single item, with index 4, filed under c-1.
        home.insertHomeScreenContent(listOf(HomeScreenContentDb(uuid = "i-1", categoryUuid = "c-1", buildingUuid = "b-1",
            title = "Lobby open", index = 4L, contentLocale = "en")))
        // The second argument links the discount to item i-1, so it comes back attached to that
        // item.
        home.insertDiscounts(listOf(DiscountDb("d-1", "i-1", "Ten", "10%", null, 10, DiscountType.values().first(),
            listOf("x"), null)))

        // With the other arguments loose enough, filtering by the OFFERS type alone leaves c-2.
        assertEquals(listOf("c-2"), home.getHomeScreenContentCategories("b-1", listOf("OFFERS"), 10, "en").map { it.uuid })
        val items = home.getHomeScreenContent("b-1", "c-1", "en")
        // single() also checks that exactly one item came back for c-1.
        assertEquals("Lobby open", items.single().homeScreenContentDb.title)
        assertEquals(listOf("x"), items.single().discounts.single().itemUuids)
        // c-1 holds one item, so its index 4 is the last index.
        assertEquals(4L, home.getIndexOfLastContent("c-1"))

        val events = db.eventsDao()
        events.saveResource(EventPostDb(Event(EventPost(id = 7L, uuid = "e-1", title = "Yoga", rsvpEnabled = true))))
        // The tracing is keyed by post id 7, the same id as the EventPost saved above.
        events.saveTracing(7L, TracingDb(0L, 1, "t0", "t1", 5L,
            ExecutionDb(0L, listOf(ResolverDb(0L, "Q", "f", "S", 1L, 2L, listOf("a", "b"))))))
        // The post is read back by uuid e-1, although its tracing was stored under id 7.
        assertEquals(true, events.readResource("e-1")?.toDataEntity()?.data?.rsvpEnabled)
        // The resolver's list field survives the round trip in order.
        assertEquals(listOf("a", "b"), events.readPostTracing(7L).execution?.resolvers?.single()?.path)

        val universal = db.universalContentDao()
        universal.saveResource(UniversalContentDb(UniversalContentResponse(UniversalContentData(UniversalContent(
            uuid = "u-1", ctaType = CtaType.EXTERNAL_URL, claimsDetails = ClaimsDetails(count = 2))))))
        val content = universal.readResource("u-1").toDataEntity().data?.content
        assertEquals(CtaType.EXTERNAL_URL, content?.ctaType)
        assertEquals(2, content?.claimsDetails?.count)
    }

    @Test
    fun universalContentSavesAndReadsFromTheMainThread() = runBlocking {
        // Built without allowMainThreadQueries, so these calls pass only if the DAO keeps the
        // queries off the calling thread.
        val mainDb = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), HomeScreenContentDatabase::class.java).build()
        // try/finally closes the database even if the assert fails.
        try {
            val universal = mainDb.universalContentDao()
            universal.saveResource(UniversalContentDb(UniversalContentResponse(UniversalContentData(UniversalContent(
                uuid = "u-2", title = "Rooftop", ctaType = CtaType.EXTERNAL_URL)))))
            assertEquals("Rooftop", universal.readResource("u-2").title)
        } finally {
            mainDb.close()
        }
    }
}
