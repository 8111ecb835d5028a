/*
 * Checks that MACManager picks its access controller from a stored implementation string. The
 * manager is built once per test instance from a shared DataLayerFixture, with a real STid
 * repository, an Openpath card cache and a HID controller. The test sets the string twice, in
 * order, and after each call reads back both the chosen implementation and hardware compatibility.
 */
package com.brilatix.mobileaccess.data.macmanager

import android.app.Application
import com.brilatix.app.data.support.DataLayerFixture
import com.brilatix.core.data.repository.coroutines.CoroutinesModule
import com.brilatix.core.services.TrackRepositoryV2
import com.brilatix.macmanager.data.MacImplementation
import com.brilatix.mobileaccess.data.macmanager.manager.MACManager
import com.brilatix.mobileaccess.data.macmanager.stid.di.StidModule
import com.ixtarex.stidcontroller.StidApiServiceInfoProviderImpl
import com.ixtarex.stidcontroller.repositories.StidRepositoryImpl
import com.norvevik.openpathcontroller.OpenpathCardsCache
import com.selbevia.hidcontroller.hid.HidController
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** MACManager forwards to the controller the `macImplementation` preference names; anything else is HID. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MACManagerTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own fixture, which
     * tearDown closes.
     */
    private val f = DataLayerFixture()
    /**
     * A JDK dynamic proxy implements TrackRepositoryV2: its handler answers every call with Unit
     * and records nothing.
     */
    private val tracker = Proxy.newProxyInstance(
        TrackRepositoryV2::class.java.classLoader, arrayOf(TrackRepositoryV2::class.java)
    ) { _, _, _ -> Unit } as TrackRepositoryV2
    /**
     * Unconfined starts launched coroutines on the caller's thread until their first suspension.
     * The same scope and dispatchers go to both HidController and MACManager.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val dispatchers = CoroutinesModule.provideCoroutineDispatchers()
    private val manager = MACManager(
        f.context, f.context as Application, f.prefs,
        StidRepositoryImpl(StidModule.provideApiService(StidApiServiceInfoProviderImpl(f.context, f.prefs))),
        f.logger, OpenpathCardsCache(f.prefs, f.logger), tracker,
        HidController(f.context, f.prefs, f.logger, tracker, scope, dispatchers), scope, dispatchers
    )

    @After
    fun tearDown() = f.close()

    @Test
    fun preferenceChoosesTheController() {
        // STID's own implementation string must read back as STID.
        manager.setImplementation(MacImplementation.STID.implementation)
        assertEquals(MacImplementation.STID, manager.macImplementation())
        // The STid controller reports no compatible hardware; HID asks the device's Bluetooth adapter.
        assertFalse(manager.isHardwareCompatible())

        // A string that matches no implementation has to fall back to HID, as the next two
        // assertions check.
        manager.setImplementation("unknown")
        assertEquals(MacImplementation.HID, manager.macImplementation())
        assertTrue(manager.isHardwareCompatible())
    }
}
