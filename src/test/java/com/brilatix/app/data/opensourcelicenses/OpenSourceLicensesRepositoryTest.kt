/*
 * Loads the licence list from the Robolectric application context, with no network involved, and
 * checks the merged result. The project names must appear in a fixed order. For the last entry,
 * the version must come from the generated data while the description comes from the bundled
 * static entry. loadLicenses is a suspend function, so runBlocking wraps only that one call.
 */
package com.brilatix.app.data.opensourcelicenses

import android.app.Application
import com.brilatix.app.data.opensourcelicenses.repositories.OpenSourceLicensesRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The licences list merges the bundled static licences over the generated ones. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpenSourceLicensesRepositoryTest {

    @Test
    fun staticEntriesFillInAndAddToTheGeneratedList() {
        val licenses = runBlocking { OpenSourceLicensesRepositoryImpl(RuntimeEnvironment.getApplication()).loadLicenses() }

        // The expected names are alphabetical, so a merge that reorders, drops or duplicates a
        // project fails here.
        assertEquals(
            listOf("Dagger", "DejaVu Fonts", "Moshi", "OkHttp", "Retrofit", "Timber"),
            licenses.map { it.project }
        )
        // Timber is the last name in the alphabetical list asserted above.
        val timber = licenses.last()
        // the static description is filled in; the generated version stays
        assertEquals("5.0.1", timber.version)
        assertEquals(true, timber.description!!.startsWith("A logger"))
    }
}
