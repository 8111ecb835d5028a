/*
 * Walks a returning user through the Discover feed. It switches the bottom navigation to Discover
 * and checks the feed, then opens the filters screen. The filters activity is built from the
 * intent the main activity started for a result. After picking "Community", the result is passed
 * back by hand and the feed is checked for the narrowing. The test then drops the filter with the
 * chip's close control and opens a post in the article view.
 */
package com.brilatix.modules.discover

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.modules.articleview.ArticleViewActivity
import com.brilatix.modules.discover.view.DiscoverFragment
import com.brilatix.modules.filters.view.FiltersActivity
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.start.AppHost
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Discover: a returning user filters the building's feed by a category, clears the filter and opens a post. */
@RunWith(RobolectricTestRunner::class)
class DiscoverJobTest {

    private val host = AppHost().signedIn().launch()

    @After
    fun close() = host.close()

    /** Taps the clickable view holding [text] under [root], as a finger on it does. */
    private fun tap(root: View, text: String) { host.tap(root, text); host.run(1) }

    @Test
    fun filtersTheFeedByCategoryAndOpensAPost() {
        host.run(6)
        val main = host.screen() as MainFragment
        main.requireView().findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.bottom_nav_discover
        host.run(2)
        val discover = main.childFragmentManager.fragments.first { it is DiscoverFragment } as DiscoverFragment
        val feed = discover.binding.recyclerView
        assertTrue(host.scrollTo(feed, "Elevator maintenance").isShown)

        discover.binding.filter.performClick()
        host.run(1)
        // Takes the for-result request, so the same request can carry the filter result back
        // later.
        val request = shadowOf(host.main.get()).nextStartedActivityForResult.intent
        val filters = Robolectric.buildActivity(FiltersActivity::class.java, request).setup().get()
        host.run(2)
        // Every category's chip is laid out, not only the first.
        assertNotNull(host.find(filters.findViewById<RecyclerView>(R.id.filters_list), "Community"))
        tap(filters.window.decorView, "Community")
        filters.findViewById<View>(R.id.show_results).performClick()
        // Robolectric does not route activity results by itself, so the filter screen's result
        // code and intent are delivered to the main activity here.
        shadowOf(host.main.get()).receiveResult(request, shadowOf(filters).resultCode, shadowOf(filters).resultIntent)
        host.run(2)
        assertTrue(host.find(feed, "Tenant lunch")?.isShown == true)
        // A null result means the post is gone from the feed's views, not merely hidden.
        assertNull(host.find(feed, "Elevator maintenance"))

        // The chip's "x" drops the filter: the whole feed again.
        discover.binding.filterOptionsList.findViewById<View>(R.id.close_filter).performClick()
        host.run(2)
        assertTrue(host.scrollTo(feed, "Elevator maintenance").isShown)

        tap(host.scrollTo(feed, "Tenant lunch"), "Tenant lunch")
        // Skips the other started intents until the one for the article view. The sequence ends
        // when no started intent is left, and `first` then throws.
        val started = generateSequence { shadowOf(host.main.get()).nextStartedActivity }
            .first { it.component?.className == ArticleViewActivity::class.java.name }
        val article = Robolectric.buildActivity(ArticleViewActivity::class.java, started).setup().get()
        host.run(3)
        assertTrue(host.find(article.window.decorView, "Meet your neighbours over lunch.")?.isShown == true)
    }
}
