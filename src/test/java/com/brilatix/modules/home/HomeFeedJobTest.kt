package com.brilatix.modules.home

import android.view.View
import com.brilatix.modules.articleview.ArticleViewActivity
import com.brilatix.modules.home.view.HomeFragment
import com.brilatix.start.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A returning user reaches the home feed: the building's category and promoted event show; tapping the event opens it. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedJobTest {

    @Test
    fun homeFeedShowsTheBuildingsContentAndOpensAnArticle() {
        val host = AppHost().signedIn().launch()
        host.run(6)

        val home = host.screen()!!.childFragmentManager.fragments.first { it is HomeFragment }.requireView()
        assertTrue("home's utility buttons title shows", host.find(home, "View all")?.isShown == true)
        assertTrue("the building's news category shows on home", host.find(home, "Building news")?.isShown == true)
        val promoted = host.find(home, "Rooftop yoga")
        assertTrue("the promoted event shows on home", promoted?.isShown == true)
        home.findViewById<View>(com.brilatix.R.id.promo_tile_view).performClick()
        repeat(3) { host.settle() }

        val started = shadowOf(host.main.get()).nextStartedActivity
        assertEquals(ArticleViewActivity::class.java.name, started.component?.className)
        host.close()
    }
}
