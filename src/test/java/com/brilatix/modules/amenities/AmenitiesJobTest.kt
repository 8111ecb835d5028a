/*
 * Walks a signed-in user from home's Amenities button into the amenities screen. At the default
 * building it finds two categories, opens the gym's details and shares the gym, checking that the
 * chooser carries a link. At b-3000-lake it expects the empty state instead. openAmenities checks
 * the started intent and builds that activity itself, because Robolectric records started
 * activities without launching them.
 */
package com.brilatix.modules.amenities

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.brilatix.R
import com.brilatix.modules.amenities.view.AmenitiesActivity
import com.brilatix.modules.amenitydetails.view.AmenityDetailsFragment
import com.brilatix.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A returning user opens "Amenities" on home, finds a category's amenities, opens one's details and shares it. */
@RunWith(RobolectricTestRunner::class)
class AmenitiesJobTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own host, which close
     * releases afterwards.
     */
    private val host = AppHost()

    @After
    fun close() = host.close()

    /** Taps home's "Amenities" utility button and opens the screen it starts. */
    private fun openAmenities(): FragmentActivity {
        host.tapUtilityButton("Amenities")
        // The button's activity start is read from the application's shadow.
        val started = shadowOf(host.app).nextStartedActivity
        assertEquals(AmenitiesActivity::class.java.name, started.component?.className)
        // setup takes the activity through create, start and resume; run(2) lets its first loads
        // finish before the caller reads views.
        return Robolectric.buildActivity(AmenitiesActivity::class.java, started).setup().get().also { host.run(2) }
    }

    @Test
    fun opensAndSharesAnAmenityOfACategory() {
        host.signedIn().launch()
        host.run(10)
        val amenities = openAmenities()
        val root = amenities.window.decorView
        // The building's categories, each with its amenities in a grid.
        assertNotNull("the Fitness category", host.find(root, "Fitness"))
        assertNotNull("the Meeting rooms category", host.find(root, "Meeting rooms"))
        var gym: View = host.find(root, "Gym")!!
        // The found text is a label inside a grid cell; the loop climbs parents until a clickable
        // view, the cell, can take the click.
        while (!gym.isClickable) gym = gym.parent as View
        gym.performClick()

        // The details replace the list as the top screen of the same activity.
        assertTrue(host.screen(amenities) is AmenityDetailsFragment)
        host.run(2)
        assertNotNull("the gym's description", host.find(root, "Cardio and weights, open 6-22."))

        // Share: Branch makes the amenity's link and the chooser offers it.
        val share = amenities.findViewById<View>(R.id.amenity_share_button)
        assertTrue(share.isShown)
        assertEquals("Share", share.contentDescription)
        share.performClick()
        var chooser: Intent? = null
        // nextStartedActivity drains one recorded start per call, so the sequence consumes every
        // start so far and keeps the first chooser; runUntil repeats until the link is built.
        host.runUntil { generateSequence { shadowOf(amenities).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
            ?.also { chooser = it } != null }
        // The chooser wraps the share intent in EXTRA_INTENT; that intent's EXTRA_TEXT holds the
        // shared message.
        val text = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The link may sit anywhere in the text but needs a non-space path after the domain.
        assertTrue(text, Regex("https://acmeapp\\.links\\.example/\\S+").containsMatchIn(text))
    }

    @Test
    fun aBuildingWithoutAmenitiesShowsTheEmptyState() {
        host.signedIn().launchAt("b-3000-lake")
        host.run(10)
        val amenities = openAmenities()
        val empty = amenities.findViewById<View>(R.id.no_content_title)
        assertEquals(View.VISIBLE, empty.visibility)
        assertNotNull(host.find(amenities.window.decorView, "No amenities in this building yet"))
    }
}
