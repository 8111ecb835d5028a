package com.brilatix.modules.profile

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.brilatix.R
import com.brilatix.modules.buildings.view.BuildingsActivity
import com.brilatix.modules.main.adapter.TabPageAdapter
import com.brilatix.modules.buildings.view.BuildingsFragment
import com.brilatix.modules.home.view.HomeFragment
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.profile.view.ProfileFragment
import com.brilatix.start.AppHost
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A returning user switches the primary building from the profile's buildings list; the app restarts on it. Back from the profile shows home. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobTest {

    private val host = AppHost().signedIn().launch()

    @After
    fun close() = host.close()

    /** Taps the main screen's Profile tab in [activity] and returns the profile screen. */
    private fun openProfile(activity: FragmentActivity): ProfileFragment {
        host.run(6)
        val main = host.screen(activity) as MainFragment
        assertNotNull(host.find(main.requireView(), "View all"))
        main.requireView().findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.bottom_nav_profile
        host.settle()
        // The page the pager shows now.
        return (main.requireView().findViewById<ViewPager>(R.id.view_pager).adapter as TabPageAdapter).currentFragment as ProfileFragment
    }

    /** The profile's primary-building row: its title, then the building. */
    private fun primaryBuildingRow(profile: ProfileFragment) =
        profile.binding.newProfilePrimaryBuildingButton.findViewById<TextView>(R.id.title).text.toString()

    @Test
    fun switchesThePrimaryBuildingFromTheProfile() {
        val profile = openProfile(host.main.get())
        assertEquals("Primary building Harbor Point", primaryBuildingRow(profile))
        profile.binding.newProfilePrimaryBuildingButton.performClick()

        val buildings = Robolectric.buildActivity(BuildingsActivity::class.java,
            shadowOf(host.main.get()).nextStartedActivity).setup().get()
        host.run(6)
        val screen = buildings.supportFragmentManager.fragments.last() as BuildingsFragment
        assertEquals("Save", screen.binding.buildingSelectionButton.text.toString())
        val list = screen.binding.buildingsList
        (0 until list.childCount).map(list::getChildAt)
            .first { it.findViewById<TextView>(R.id.name).text == "Elm Court" }.performClick()
        host.settle()
        screen.binding.buildingSelectionButton.performClick()
        host.run(6)

        // The backend took the new default (the app stores it as primary only then), and the app restarts on it.
        assertEquals("b-2000-elm", runBlocking { host.app.appComponent.buildingsPublicRepository().getPrimaryBuilding().uuid })
        val restarted = Robolectric.buildActivity(MainActivity::class.java, shadowOf(buildings).nextStartedActivity).setup().get()
        assertEquals("Primary building Elm Court", primaryBuildingRow(openProfile(restarted)))
    }

    @Test
    fun backFromTheProfileShowsHomeAndMarksItsTab() {
        openProfile(host.main.get())
        // A device's back goes through the activity's back dispatcher.
        host.main.get().onBackPressedDispatcher.onBackPressed()
        host.settle()
        val main = host.screen() as MainFragment
        assertEquals("the bar marks Home", R.id.bottom_nav_home,
            main.requireView().findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId)
        val page = (main.requireView().findViewById<ViewPager>(R.id.view_pager).adapter as TabPageAdapter).currentFragment
        assertTrue("home's page shows", page is HomeFragment && host.find(page.requireView(), "View all") != null)
    }
}
