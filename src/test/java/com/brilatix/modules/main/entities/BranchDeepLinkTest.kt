package com.brilatix.modules.main.entities

import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

class BranchDeepLinkTest {

    /** A link that carries an action (a booking to show) can be passed between screens, which Java-serializes it. */
    @Test
    fun aLinkWithAnActionSurvivesSerialization() {
        val link = BranchDeepLink(buildingUuid = "b-2000-elm", action = BranchActions(DeepLinkShowBookingDetails("t-1")))
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(link) } }.toByteArray()
        assertEquals(link, ObjectInputStream(bytes.inputStream()).readObject())
    }
}
