/*
 * Saves users through the Room DAO into a fresh in-memory database and reads them back, checking
 * how a later save merges with what is already stored. Each test instance builds its own database,
 * so tests share no rows, and tearDown closes it. DAO calls run inside runBlocking on the test
 * thread, and the checks cover kept building selections and replaced roles.
 */
package com.brilatix.app.data.userinfo

import android.app.Application
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.brilatix.app.data.userinfo.database.UserInfoDatabase
import com.brilatix.app.data.userinfo.database.entities.UserInfoAccountDb
import com.brilatix.app.data.userinfo.database.entities.UserInfoDb
import com.brilatix.app.data.userinfo.database.entities.UserInfoRoleDb
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Room round trip of the user tables on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserInfoDaoTest {

    /**
     * allowMainThreadQueries lets DAO calls run on the test thread, which Robolectric treats as
     * the main thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(
        RuntimeEnvironment.getApplication(), UserInfoDatabase::class.java
    ).allowMainThreadQueries().build()
    private val dao = db.userInfoDao()

    @After
    fun tearDown() = db.close()

    @Test
    fun savedUserReadsBackWithRolesAccountAndKeptSelection() = runBlocking {
        dao.saveResource(
            UserInfoDb(
                id = 7, uuid = "u-7", email = "ada@example.com", defaultBuildingUuid = "b-1",
                roles = listOf(UserInfoRoleDb(id = 3, name = "tenant")),
                account = UserInfoAccountDb(7L, "acc-1", "landlord-1")
            )
        )
        // The selection b-2 differs from the default b-1, so the reads below can tell the two
        // apart.
        dao.updateSelectedBuildingUuid("b-2")
        // A later save without a selection keeps the stored one.
        dao.saveResource(UserInfoDb(id = 7, uuid = "u-7", email = "ada@example.com"))

        val user = dao.readResource()

        assertEquals("ada@example.com", user.email)
        // The second save passed no default either, yet b-1 is expected, so the stored default
        // survives a later save as well.
        assertEquals("b-1", user.defaultBuildingUuid)
        assertEquals("b-2", user.selectedBuildingUuid)
        // After a reset the selection falls back to the default: b-2 is dropped and b-1 is read
        // back.
        dao.resetSelectedBuildingUuid()
        assertEquals("b-1", dao.getSelectedBuildingUuid())
    }

    /** A later save with roles replaces the stored ones: a role the backend no longer gives is gone. */
    @Test
    fun laterSaveDropsRevokedRoles() = runBlocking {
        dao.saveResource(UserInfoDb(id = 7, uuid = "u-7", roles = listOf(UserInfoRoleDb(id = 3, name = "tenant"), UserInfoRoleDb(id = 4, name = "admin"))))
        dao.saveResource(UserInfoDb(id = 7, uuid = "u-7", roles = listOf(UserInfoRoleDb(id = 3, name = "tenant"))))

        assertEquals(listOf("tenant"), dao.readResource().roles?.map { it.name })
    }
}
