/*
 * Robolectric tests that drive the signed-in app through AppHost to the home screen and check what
 * it shows and opens. The home helper waits for the host and then returns the HomeFragment's view,
 * which every test uses first. The tap helpers click a view, and startedArticle then takes the
 * intent that the main activity started and builds the article screen from it. Each call to
 * nextStartedActivity removes one intent, so every tap is matched to exactly one read. JUnit
 * builds a new instance for each test, so each test gets its own host, which is closed afterwards.
 */
package com.brilatix.modules.home

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.brilatix.R
import com.brilatix.modules.articleview.ArticleViewActivity
import com.brilatix.modules.discover.view.DiscoverFragment
import com.brilatix.modules.home.view.HomeFragment
import com.brilatix.modules.main.adapter.TabPageAdapter
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A returning user reaches the home feed: the building's categories and promoted event show, and open. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedJobTest {

    /**
     * The host signs in and launches when the test instance is built, so every test starts from a
     * running app.
     */
    private val host = AppHost().signedIn().launch()

    @After
    fun close() = host.close()

    /**
     * Lets the host run, then picks the first HomeFragment among the main screen's child
     * fragments. This throws if none is attached or if its view does not exist yet.
     */
    private fun home(): View {
        host.run(6)
        return (host.screen() as MainFragment).childFragmentManager.fragments.first { it is HomeFragment }.requireView()
    }

    /** Swipes the news row to its second post (looked up again as home rebinds it) and taps it. */
    private fun tapElevatorPost(home: View) {
        // Makes up to four tries. Each try looks up the news row's list again through the
        // "Building news" text's parent, because home may rebind it. A miss scrolls to position 1,
        // runs one step and yields null so the next try looks again. After four misses, the !!
        // throws.
        var post: View = (0..3).firstNotNullOfOrNull {
            val posts = (host.find(home, "Building news")!!.parent as View).findViewById<RecyclerView>(R.id.articles_list)
            // null.also runs the scroll as a side effect and still returns null.
            host.find(posts, "Elevator maintenance") ?: null.also { posts.scrollToPosition(1); host.run(1) }
        }!!
        // The text itself is not clickable, so this climbs its parents up to the post's clickable
        // item view.
        while (!post.isClickable) post = post.parent as View
        post.performClick()
    }

    /** The article view the app started, as a device shows it. */
    private fun startedArticle(): View {
        // Robolectric's nextStartedActivity removes the oldest intent that has not been read yet,
        // so one tap must come before each read.
        val started = shadowOf(host.main.get()).nextStartedActivity
        assertEquals(ArticleViewActivity::class.java.name, started.component?.className)
        // setup() takes the activity through create, start and resume. The extra run lets its
        // content load before the decor view is searched.
        return Robolectric.buildActivity(ArticleViewActivity::class.java, started).setup().get().window.decorView
            .also { host.run(3) }
    }

    @Test
    fun homeFeedShowsTheBuildingsContentAndOpensIt() {
        val home = home()
        assertTrue("home's utility buttons title shows", host.find(home, "View all")?.isShown == true)
        assertTrue("the building's news category shows on home", host.find(home, "Building news")?.isShown == true)
        assertTrue("the promoted event shows on home", host.find(home, "Rooftop yoga")?.isShown == true)
        // The cache banner must stay hidden while the feed has content.
        assertFalse("no empty cache banner", home.findViewById<View>(R.id.update_cache_banner).isShown)
        // Tapping the promoted event's tile starts the article screen that startedArticle reads
        // next.
        home.findViewById<View>(R.id.promo_tile_view).performClick()
        host.run(1)
        assertTrue("the event's text", host.find(startedArticle(), "An hour of yoga on the roof terrace.")?.isShown == true)

        // A post of the news category opens as well.
        tapElevatorPost(home)
        // Lets the tap's start go through before startedArticle reads the intent.
        host.run(1)
        assertTrue("the post's text", host.find(startedArticle(), "Elevator C is out of service on Saturday.")?.isShown == true)
    }

    @Test
    fun anArticleScreenBroughtForwardShowsTheNewlyAskedArticle() {
        val home = home()
        home.findViewById<View>(R.id.promo_tile_view).performClick()
        host.run(1)
        // The first article activity is kept open so that the second tap can reach it again.
        val article = Robolectric.buildActivity(ArticleViewActivity::class.java, shadowOf(host.main.get()).nextStartedActivity)
            .setup().also { host.run(3) }
        tapElevatorPost(home)
        host.run(1)
        // The article screen is already in the task, so REORDER_TO_FRONT hands the new intent to it, as a device does.
        val next = shadowOf(host.main.get()).nextStartedActivity
        // The flag is the reason the intent is delivered to the open screen instead of opening a
        // new one.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT != 0)
        // Robolectric delivers the intent through onNewIntent to the same activity instance.
        article.newIntent(next)
        host.run(3)
        assertTrue("the asked post's text", host.find(article.get().window.decorView, "Elevator C is out of service on Saturday.")?.isShown == true)
        // The earlier event's text must be gone from the reused screen, not shown next to the new
        // post.
        assertNull("not the earlier event's", host.find(article.get().window.decorView, "An hour of yoga on the roof terrace."))
    }

    @Test
    fun seeMoreOpensDiscoverFilteredToTheCategory() {
        val home = home()
        // Scrolls the sections list until "Community" appears; the parent of that text is the
        // category's row.
        val row = host.scrollTo(home.findViewById(R.id.articles_sections_list), "Community").parent as View
        row.findViewById<View>(R.id.view_all).performClick()
        host.run(2)

        val main = host.screen() as MainFragment
        // The pager adapter's current fragment is the tab being shown after "view all".
        val discover = (main.requireView().findViewById<ViewPager>(R.id.view_pager).adapter as TabPageAdapter).currentFragment
        assertTrue("the Discover tab shows", discover is DiscoverFragment)
        val feed = discover!!.requireView()
        assertTrue("the category's event", host.find(feed, "Tenant lunch")?.isShown == true)
        // A post from "Building news" must be filtered out of Discover.
        assertNull("no post of another category", host.find(feed, "Elevator maintenance"))
    }

    /** Texts that arrive after home's rows are shown reach those rows: the category row's "see more" reads the new text. */
    @Test
    fun newTextsReachTheCategoryRowsAlreadyShown() {
        val home = home()
        // The fragment itself is needed because the texts are pushed into it directly, after its
        // rows are already bound.
        val fragment = (host.screen() as MainFragment).childFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        fragment.setLocalization(mapOf("Home_Screen_see_more" to "Voir plus"))
        host.run(1)
        val row = host.find(home, "Building news")!!.parent as View
        // The new text is read from the see-more button's content description.
        assertEquals("Voir plus", row.findViewById<View>(R.id.view_all).contentDescription?.toString())
    }
}
