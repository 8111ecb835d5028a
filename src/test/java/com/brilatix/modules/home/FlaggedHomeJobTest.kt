package com.brilatix.modules.home

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brilatix.R
import com.brilatix.modules.articleview.ArticleViewActivity
import com.brilatix.modules.home.view.HomeFragment
import com.brilatix.modules.home.view.carousel.PromoPostsPagerIndicator
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import com.brilatix.start.AppHost
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** With the flag server's multiple promoted posts and notification center on, home greets the user, shows the carousel and the bell's count. */
@RunWith(RobolectricTestRunner::class)
class FlaggedHomeJobTest {

    @After
    fun flagsBack() {
        LDClient.setFlagValue("show-multiple-promoted-posts", null)
        LDClient.setFlagValue("show_notification_center_button", null)
    }

    /** The carousel's page on show. */
    private fun page(carousel: ViewPager2): View =
        (carousel.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(carousel.currentItem)!!.itemView

    /** Swipes the carousel as a finger does, a page towards the end ([forward]) or back. */
    private fun swipe(host: AppHost, carousel: ViewPager2, forward: Boolean) {
        carousel.beginFakeDrag()
        repeat(6) { carousel.fakeDragBy(carousel.width * if (forward) -0.1f else 0.1f) }
        carousel.endFakeDrag()
        host.run(1)
    }

    @Test
    fun flaggedHomeShowsGreetingCarouselAndBellWhichOpensTheNotificationCenter() {
        val host = AppHost().signedIn()
        LDClient.setFlagValue("show-multiple-promoted-posts", LDValue.of(true))
        LDClient.setFlagValue("show_notification_center_button", LDValue.of(true))
        host.launch().run(6)
        host.launch().run(6)

        val home = (host.screen() as MainFragment).childFragmentManager.fragments.first { it is HomeFragment }.requireView()
        assertTrue(home.findViewById<TextView>(R.id.home_v4_salutation_text).text.endsWith(", Alice"))
        val carousel = home.findViewById<ViewPager2>(R.id.home_v4_promoted_posts_carousel)
        assertFalse("no empty cache banner", home.findViewById<View>(R.id.update_cache_banner).isShown)
        // The carousel starts on the first promoted post and loops: back from it the welcome tile (the last page) and
        // the second post, forward over the welcome tile to the first post and on to the second.
        assertTrue("the first post on show", host.find(page(carousel), "Rooftop yoga") != null)
        listOf(false to "Swipe to see more", false to "Free coffee", true to "Swipe to see more", true to "Rooftop yoga",
            true to "Free coffee", false to "Rooftop yoga").forEach { (forward, text) ->
            swipe(host, carousel, forward)
            assertTrue("\"$text\" on show", host.find(page(carousel), text) != null)
        }
        host.tap(page(carousel), "Rooftop yoga")
        host.run(1)
        val started = shadowOf(host.main.get()).nextStartedActivity
        assertEquals(ArticleViewActivity::class.java.name, started.component?.className)
        val article = Robolectric.buildActivity(ArticleViewActivity::class.java, started).setup().get().also { host.run(3) }
        assertTrue("the post's text", host.find(article.window.decorView, "An hour of yoga on the roof terrace.")?.isShown == true)

        val count = home.findViewById<TextView>(R.id.home_v4_notifications_count_bubble)
        assertTrue("the bell's unread count", count.isShown && count.text.toString() == "2")

        home.findViewById<View>(R.id.home_v4_notifications_button).performClick()
        host.settle()
        val intent = shadowOf(host.main.get()).nextStartedActivityForResult.intent
        assertEquals(CombinedWebViewActivity::class.java.name, intent.component?.className)
        val center = Robolectric.buildActivity(CombinedWebViewActivity::class.java, intent).setup().get()
        host.settle()
        val page = shadowOf(center.findViewById<WebView>(R.id.web_view_host)).lastLoadedUrl
        assertTrue(page, page.startsWith("https://notification-center.cdn.company.example/?authToken=") && "buildingUuid=b-1000-harbor" in page)
        host.close()
    }

    /** The carousel's dot indicator inflated from attributes that leave out the visible dot count takes the odd default. */
    @Test
    fun carouselIndicatorWithoutAVisibleDotCountInflates() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.indicator_dotSize, "8dp").build()
        val indicator = PromoPostsPagerIndicator(RuntimeEnvironment.getApplication(), attrs)
        assertEquals("5 visible dots and one beyond each edge", 7, indicator.dotCount)
    }
}
