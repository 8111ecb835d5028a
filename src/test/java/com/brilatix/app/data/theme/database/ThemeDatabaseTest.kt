/*
 * Parses a Theme from JSON with a Moshi instance that includes the utility-button-shape adapter.
 * The theme is saved as a row keyed by a building uuid in an in-memory ThemeDatabase and then read
 * back. Five fields are compared. A different building uuid must read null, and after the clear
 * the original uuid must read null as well.
 */
package com.brilatix.app.data.theme.database

import android.app.Application
import androidx.room.Room
import com.brilatix.app.data.theme.database.entities.ThemeDb
import com.brilatix.app.data.theme.entities.Theme
import com.brilatix.app.data.theme.entities.UtilityButtonShapeMoshiAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A building's theme saved through the DAO is read back by the building's uuid; a clear removes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThemeDatabaseTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ThemeDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = db.close()

    @Test
    fun themeRoundTripByBuilding() = runBlocking {
        // Going through Moshi rather than a constructor means the JSON's snake_case keys must map
        // onto the Theme properties for the later asserts to pass.
        val theme = Moshi.Builder().add(UtilityButtonShapeMoshiAdapter()).build().adapter(Theme::class.java)
            .fromJson("""{"id":5,"uuid":"t-5","name":"Harbor","primary_color":"#112233","display_building_image":true}""")!!
        db.themeDao().saveResource(ThemeDb(theme, "b-1"))

        val stored = db.themeDao().readResource("b-1")!!
        // Compared as one list so a failure shows all five values together; the JSON id 5 comes
        // back as a Long.
        assertEquals(listOf(5L, "t-5", "Harbor", "#112233", true),
            listOf(stored.id, stored.uuid, stored.name, stored.primaryColor, stored.displayBuildingImage))
        // The lookup is by building uuid, so a theme saved for one building must not be found
        // under another.
        assertNull(db.themeDao().readResource("b-2"))

        db.themeDao().clearThemeDatabase()
        assertNull(db.themeDao().readResource("b-1"))
    }
}
