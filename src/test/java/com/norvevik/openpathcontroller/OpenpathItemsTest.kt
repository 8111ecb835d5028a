/*
 * Feeds item lists into an OpenpathController through its onItemsSet and onItemsUpdated callbacks,
 * and checks the cache's entry list and the ACTIVE_CREDENTIALS responses sent to the startup
 * listener. The core is a process-wide instance, so tearDown destroys it before closing the
 * fixture to keep state out of later tests.
 */
package com.norvevik.openpathcontroller

import android.app.Application
import com.brilatix.app.data.support.DataLayerFixture
import com.brilatix.macmanager.data.MACResponseListener
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.entities.MACResponseType
import com.norvevik.mobileaccesscore.OpenpathItem
import com.norvevik.mobileaccesscore.OpenpathMobileAccessCore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Listing entries: items the core reports are merged into the cache (a known item is replaced in
 * place, a new one appended), and the entry list holds only entries whose reader is in range.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpenpathItemsTest {
    private val fixture = DataLayerFixture()

    @After
    fun tearDown() {
        OpenpathMobileAccessCore.getInstance().destroy()
        fixture.close()
    }

    private fun item(type: String, id: Int, name: String, inRange: Boolean) =
        OpenpathItem(type, id, 1, arrayListOf(), name, "Org", inRange, "#000000", true, true, false, arrayListOf())

    @Test
    fun updatedItemsMergeAndOnlyInRangeEntriesAreListed() {
        val app = fixture.context as Application
        val cache = OpenpathCardsCache(fixture.prefs, fixture.logger)
        val controller = OpenpathController(app, app, fixture.prefs, fixture.logger, cache)
        val received = mutableListOf<MACResponse>()
        controller.startup(null, {}, object : MACResponseListener {
            override fun onReceived(response: MACResponse) {
                received += response
            }
        }, false)

        // Front door starts out of range, Lobby is in range, and Garage is a reader rather than an
        // entry.
        controller.onItemsSet(
            arrayListOf(item("entry", 1, "Front door", false), item("entry", 2, "Lobby", true), item("reader", 3, "Garage", true)),
            null, null
        )
        // The update brings Front door into range under the same id 1, so it replaces the cached
        // item instead of being added.
        controller.onItemsUpdated(arrayListOf(item("entry", 1, "Front door", true)))

        // Garage is in range but excluded by its type. Front door comes first because the update
        // replaced it in place rather than appending it.
        assertEquals(listOf("Front door", "Lobby"), cache.entries.itemsList!!.map { it.cardNumber })
        // One ACTIVE_CREDENTIALS response is sent per callback: "setup" for the set and "updated"
        // for the update, in that order.
        assertEquals(listOf("setup", "updated"), received.filter { it.type == MACResponseType.ACTIVE_CREDENTIALS }.map { it.params.second })
    }
}
