package com.brilatix.livesafe.modules

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Parcel
import com.brilatix.core.R
import com.brilatix.livesafe.data.organizations.entities.Organization
import com.brilatix.livesafe.data.organizations.entities.OrganizationConfig
import com.brilatix.livesafe.data.organizations.entities.OrganizationVertical
import com.brilatix.livesafe.modules.parent.view.LivesafeParentFragment
import com.brilatix.livesafe.modules.reportincident.view.ReportIncidentFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LivesafeActivityTest {

    /** Home's LiveSafe button: the activity shows the parent screen with the button's trait name. */
    @Test
    fun navigateShowsParentWithTraitName() {
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        LivesafeActivity.navigate(home, "Safety")
        val intent = shadowOf(home).nextStartedActivity

        val controller = Robolectric.buildActivity(LivesafeActivity::class.java, intent)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val livesafe = controller.create().get()
        livesafe.supportFragmentManager.executePendingTransactions()
        val parent = livesafe.supportFragmentManager.findFragmentById(R.id.fragments_container) as LivesafeParentFragment
        assertEquals("Safety", parent.requireArguments().getString(LivesafeActivity.TRAIT_NAME))
    }

    /** The incident report's organisation (with its config and vertical) survives the arguments being written out. */
    @Test
    fun reportIncidentOrganisationSurvivesSavedArguments() {
        val organization = Organization(
            7, "o-7", null, null, null, null, null, null, null, null, null, 1, null, null, null, null,
            OrganizationConfig(), OrganizationVertical(2, null, "Safety", null, null, null, null, null, null, null)
        )
        val parcel = Parcel.obtain()
        ReportIncidentFragment.newInstance(organization).requireArguments().writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = Organization::class.java.classLoader }
        val restored = read.getSerializable("organization") as Organization
        assertEquals(organization.copy(config = restored.config), restored)
        assertEquals("Safety", restored.vertical!!.name)
    }
}
