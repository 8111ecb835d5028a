package com.brilatix.modules.nopermissions

import com.brilatix.modules.nopermissions.view.MissingCredentialsDialogFragment
import com.brilatix.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The "missing credentials" dialog keeps its fragment while its view goes and comes back. */
@RunWith(RobolectricTestRunner::class)
class MissingCredentialsDialogTest {

    private val host = AppHost()

    @After
    fun close() = host.close()

    @Test
    fun textsLoadedWhileTheViewIsGoneReachNoViewAndANewViewGetsItsOwn() {
        host.launch()
        host.run(10)
        val fragments = host.main.get().supportFragmentManager
        val dialog = MissingCredentialsDialogFragment.newInstance(MissingCredentialsDialogFragment.DialogType.MISSING_BUILDING)
        dialog.showNow(fragments, MissingCredentialsDialogFragment.TAG)
        assertEquals("Missing credentials", dialog.binding.missingCredTitle.text.toString())

        // Detached, the fragment stays but its view is gone: texts its presenter loads then have no view to fill.
        fragments.beginTransaction().detach(dialog).commitNow()
        dialog.presenter.loadLocalization(dialog.getLocalizationKeys())

        // Attached again, the new view gets its texts.
        fragments.beginTransaction().attach(dialog).commitNow()
        host.settle()
        assertEquals("Missing credentials", dialog.binding.missingCredTitle.text.toString())
    }
}
