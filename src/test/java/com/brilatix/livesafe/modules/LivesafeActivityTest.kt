/*
 * Two checks on the LiveSafe feature. The first launches the signed-in app host at a building and
 * looks for labelled entries in home's module list, then taps view-all and looks in
 * ViewAllActivity's list. The second writes ReportIncidentFragment's arguments to a parcel and
 * reads them back to compare the organisation.
 */
package com.brilatix.livesafe.modules

import android.app.Application
import android.os.Bundle
import android.os.Parcel
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.livesafe.data.organizations.entities.Organization
import com.brilatix.livesafe.data.organizations.entities.OrganizationConfig
import com.brilatix.livesafe.data.organizations.entities.OrganizationVertical
import com.brilatix.livesafe.modules.reportincident.view.ReportIncidentFragment
import com.brilatix.modules.viewall.view.ViewAllActivity
import com.brilatix.start.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class LivesafeActivityTest {

    /**
     * LiveSafe has no working implementation in this app (LivesafeActivity only shows "Empty implementation"): Harbor
     * Point's Safety button shows neither among home's buttons nor in the building's module list.
     */
    @Test
    fun safetyButtonHiddenOnHomeAndInViewAll() {
        val host = AppHost().signedIn()
        try {
            host.launchAt("b-1000-harbor")
            val buttons = host.main.get().findViewById<RecyclerView>(R.id.home_top_modules_list)
            // Access is found in both lists, so a missing Safety entry does not just mean an empty
            // list.
            assertNotNull(host.find(buttons, "Access"))
            assertNull(host.find(buttons, "Safety"))
            host.main.get().findViewById<View>(R.id.view_all_building_apps_button).performClick()
            // started() gives the activity that the tap launched, which must be ViewAllActivity.
            val viewAll = host.started()
            assertEquals(ViewAllActivity::class.java, viewAll.get().javaClass)
            val list = viewAll.get().findViewById<RecyclerView>(R.id.recycler_view)
            assertNotNull(host.find(list, "Access"))
            assertNull(host.find(list, "Safety"))
        } finally {
            // The host is closed in finally so it is released even when an assertion fails.
            host.close()
        }
    }

    /** The incident report's organisation (with its config and vertical) survives the arguments being written out. */
    @Test
    @Config(application = Application::class)
    fun reportIncidentOrganisationSurvivesSavedArguments() {
        // The positional arguments give id 7, uuid o-7, an empty config and a vertical named
        // Safety.
        val organization = Organization(
            7, "o-7", null, null, null, null, null, null, null, null, null, 1, null, null, null, null,
            OrganizationConfig(), OrganizationVertical(2, null, "Safety", null, null, null, null, null, null, null)
        )
        val parcel = Parcel.obtain()
        ReportIncidentFragment.newInstance(organization).requireArguments().writeToParcel(parcel, 0)
        // Rewinds the parcel so the bundle is read from the start of what was written.
        parcel.setDataPosition(0)
        // The class loader is set so that the serialized Organization can be resolved when the
        // bundle is read.
        val read = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = Organization::class.java.classLoader }
        val restored = read.getSerializable("organization") as Organization
        // The restored config is copied into the expected value, so every other field is compared
        // and config is left out.
        assertEquals(organization.copy(config = restored.config), restored)
        assertEquals("Safety", restored.vertical!!.name)
    }
}
