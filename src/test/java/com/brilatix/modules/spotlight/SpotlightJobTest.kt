/*
 * Opens home, switches the bottom navigation to its spotlight item and finds SpotlightFragment
 * among MainFragment's child fragments. It checks that a section and its post are shown, taps the
 * post, and then builds ArticleViewActivity from the intent MainActivity recorded, so that the
 * post's body can be read.
 */
package com.brilatix.modules.spotlight

import com.brilatix.R
import com.brilatix.modules.articleview.ArticleViewActivity
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.spotlight.view.SpotlightFragment
import com.brilatix.start.AppHost
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The building's secondary content tab: its sections and their posts, which open in the article view. */
@RunWith(RobolectricTestRunner::class)
class SpotlightJobTest {

    /**
     * The host is signed in and launched once for each test instance, so the test itself only
     * waits for the start to finish.
     */
    private val host = AppHost().signedIn().launch()

    @After
    fun close() = host.close()

    @Test
    fun secondaryContentTabListsTheBuildingsSectionsAndOpensAPost() {
        host.run(6)
        val main = host.screen() as MainFragment
        // Setting selectedItemId acts as a tap on the tab, which swaps the spotlight fragment in
        // under MainFragment.
        main.requireView().findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.bottom_nav_spotlight
        host.run(2)
        val tab = main.childFragmentManager.fragments.first { it is SpotlightFragment }.requireView()
        assertTrue("the section", host.find(tab, "Around the harbor")?.isShown == true)
        assertTrue("its post", host.find(tab, "Ferry timetable")?.isShown == true)
        host.tap(tab, "Ferry timetable")
        host.run(2)
        // Robolectric only records the intent; the article activity exists only once the test
        // builds it from that intent below.
        val started = shadowOf(host.main.get()).nextStartedActivity
        assertEquals(ArticleViewActivity::class.java.name, started.component?.className)
        // also runs host.run(3) after setup, so the post's content has loaded before its text is
        // looked up.
        val article = Robolectric.buildActivity(ArticleViewActivity::class.java, started).setup().get().also { host.run(3) }
        assertTrue("the post's text", host.find(article.window.decorView, "The harbor ferry leaves every twenty minutes.")?.isShown == true)
    }
}
