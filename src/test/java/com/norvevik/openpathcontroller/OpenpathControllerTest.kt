/*
 * Builds an OpenpathController over a card cache pre-filled with one item list, then checks the
 * first response of openDoor for three cache states. controllerWith writes the list into the cache
 * before the controller is created, so the controller sees it from the start. openDoor is called
 * with the door name, which the items carry as cardNumber; their id is "7".
 */
package com.norvevik.openpathcontroller

import android.app.Application
import com.brilatix.app.data.support.DataLayerFixture
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.entities.MACResponseType
import com.norvevik.openpathcontroller.entities.OPCacheItem
import com.norvevik.openpathcontroller.entities.OPCacheItemList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Unlocking an entry from the card list: only cached entries whose reader is in range can be
 * opened; a door that matches none is reported as not found, and a cache without an item list as
 * a fatal error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpenpathControllerTest {
    private val fixture = DataLayerFixture()

    @After
    fun tearDown() = fixture.close()

    private fun controllerWith(items: OPCacheItemList): OpenpathController {
        val cache = OpenpathCardsCache(fixture.prefs, fixture.logger)
        cache.saveItems("saved", items)
        // Both context arguments are the fixture's context; the first is cast to Application.
        return OpenpathController(fixture.context as Application, fixture.context, fixture.prefs, fixture.logger, cache)
    }

    private fun entry(id: String, name: String, inRange: Boolean) =
        OPCacheItem(id = id, cardNumber = name, type = "entry").apply { this.inRange = inRange }

    @Test
    fun entryOutOfRangeIsNotFound() = runBlocking {
        val controller = controllerWith(OPCacheItemList(arrayListOf(entry("7", "Front door", false))))

        // Same id and name as the unlock test below; only inRange differs, so this result comes
        // from the range check. The type is still READERS_IN_RANGE, with the reason carried in an
        // error pair.
        assertEquals(
            MACResponse(MACResponseType.READERS_IN_RANGE, Pair("error", "Door not found")),
            controller.openDoor("Front door").first()
        )
    }

    @Test
    fun entryInRangeIsUnlocked() = runBlocking {
        val controller = controllerWith(OPCacheItemList(arrayListOf(entry("7", "Front door", true))))

        // first() takes only the first emission, so this test checks that the attempt started, not
        // its outcome.
        assertEquals(
            MACResponse(MACResponseType.READERS_IN_RANGE, Pair("status", "Trying to open the door")),
            controller.openDoor("Front door").first()
        )
    }

    @Test
    fun cacheWithoutItemListIsFatal() = runBlocking {
        // A list object whose items are null gives FATAL_ERROR rather than the not-found error.
        val controller = controllerWith(OPCacheItemList(null))

        assertEquals(
            MACResponse(MACResponseType.FATAL_ERROR, Pair("error", "Readers not found")),
            controller.openDoor("Front door").first()
        )
    }
}
