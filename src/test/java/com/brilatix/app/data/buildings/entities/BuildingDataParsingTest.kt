package com.brilatix.app.data.buildings.entities

import android.app.Application
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The buildings list reply, read through the generated Moshi adapters, mapped to domain entities. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuildingDataParsingTest {

    /**
     * No factories are added, so the adapter comes from BuildingData's generated JsonAdapter.
     */
    private val adapter = Moshi.Builder().build().adapter(BuildingData::class.java)

    @Test
    fun buildingsReplyBecomesDomainBuildings() {
        // fromJson returns a nullable value, hence the !!.
        val reply = adapter.fromJson(
            """{"data":{"buildings":[
              {"uuid":"b-1","name":"One Harbor","display_name":"Harbor","timezone":"America/New_York",
               "secondary_content":{"uuid":"s-1","name":"Spotlight","image_url":"https://img/1"}},
              {"uuid":"b-2","name":null}]}}"""
        )!!

        val buildings = reply.data.buildings.map { it.toDomainEntity() }

        assertEquals(listOf("b-1", "b-2"), buildings.map { it.uuid })
        assertEquals("Harbor", buildings[0].displayName)
        assertEquals("Spotlight", buildings[0].secondaryContent?.name)
        // an explicit null stays null, a missing key takes the default
        assertNull(buildings[1].name)
        // b-2 has no address key at all, so the default empty string appears.
        assertEquals("", buildings[1].address)
        assertNull(buildings[1].secondaryContent)
    }

    @Test(expected = JsonDataException::class)
    fun replyWithoutDataIsRefused() {
        // The top level has buildings but no data key, so fromJson throws the JsonDataException
        // that the annotation expects.
        adapter.fromJson("""{"buildings":[]}""")
    }
}
