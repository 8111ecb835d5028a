package com.brilatix.modules.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brilatix.modules.articleview.ArticleViewActivity
import com.brilatix.modules.home.view.HomeFragment
import com.brilatix.start.AppHost
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A returning user reaches the home feed: the building's category and promoted event show; tapping the event opens it. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedJobTest {

    private fun find(v: View, text: String): TextView? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun homeFeedShowsTheBuildingsContentAndOpensAnArticle() {
        val host = AppHost().signedIn().launch()
        repeat(6) { host.screen(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

        val home = host.screen()!!.childFragmentManager.fragments.first { it is HomeFragment }.requireView()
        assertTrue("the building's news category shows on home", find(home, "Building news")?.isShown == true)
        val promoted = find(home, "Rooftop yoga")
        assertTrue("the promoted event shows on home", promoted?.isShown == true)
        home.findViewById<View>(com.brilatix.R.id.promo_tile_view).performClick()
        repeat(3) { host.settle() }

        val started = shadowOf(host.main.get()).nextStartedActivity
        assertEquals(ArticleViewActivity::class.java.name, started.component?.className)
        host.close()
    }
}
