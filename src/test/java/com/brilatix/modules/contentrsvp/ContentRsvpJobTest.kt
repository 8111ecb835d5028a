/*
 * Drives the signed-in app through `AppHost` to RSVP to, cancel and claim posts opened from the
 * Discover tab. Each test opens a post in the article view, taps its action button to open the
 * RSVP bottom sheet, then taps the sheet's own action button. The backend's answer is checked by
 * reading the stub backend's private `contents` list through reflection and selecting a post by
 * uuid. `host.run` calls follow each tap before anything is checked.
 */
package com.brilatix.modules.contentrsvp

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.brilatix.R
import com.brilatix.modules.articleview.ArticleViewActivity
import com.brilatix.modules.articleview.universal.view.UniversalArticleViewFragment
import com.brilatix.modules.contentrsvp.view.ContentRsvpBottomSheet
import com.brilatix.modules.discover.view.DiscoverFragment
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.start.AppHost
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendState

/** RSVP and claim from a post opened in Discover: the sheet confirms, the backend holds the answer. */
@RunWith(RobolectricTestRunner::class)
class ContentRsvpJobTest {

    /**
     * Signed in and launched when the test instance is built, so each test starts from the main
     * screen.
     */
    private val host = AppHost().signedIn().launch()

    @After
    fun close() = host.close()

    /** Opens the post titled [title] from the Discover tab, in the article view. */
    private fun openFromDiscover(title: String): AppCompatActivity {
        host.run(6)
        val main = host.screen() as MainFragment
        main.requireView().findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.bottom_nav_discover
        host.run(2)
        // Scrolls the Discover feed to the title, then walks up from the matched view to the first
        // clickable ancestor, which takes the tap.
        var post = host.scrollTo((main.childFragmentManager.fragments.first { it is DiscoverFragment } as DiscoverFragment).binding.recyclerView, title)
        while (!post.isClickable) post = post.parent as View
        post.performClick()
        host.run(1)
        // Robolectric records a started activity rather than launching it, so the article view is
        // built from the intent the main activity started.
        return Robolectric.buildActivity(ArticleViewActivity::class.java, shadowOf(host.main.get()).nextStartedActivity)
            .setup().get().also { host.run(3) }
    }

    /** Taps the RSVP sheet's action button (confirm, cancel or done, as the sheet reads). */
    private fun tapSheetAction(article: AppCompatActivity) {
        // The sheet is a child of the last fragment in the article view, found by its tag; the
        // cast fails if it is not showing.
        val sheet = (article.supportFragmentManager.fragments.last() as UniversalArticleViewFragment)
            .childFragmentManager.findFragmentByTag("ContentRsvpBottomSheet") as ContentRsvpBottomSheet
        sheet.requireView().findViewById<View>(R.id.rsvp_action_button).performClick()
        host.run(2)
    }

    /** Taps [id] in the article view, which opens the RSVP sheet, and confirms there. */
    private fun confirmInSheet(article: AppCompatActivity, id: Int) {
        article.findViewById<View>(id).performClick()
        host.run(1)
        tapSheetAction(article)
    }

    /** The views under [root] that show with no text, by id. */
    private fun emptyShown(root: View): List<String> = when {
        // A shown `TextView` with blank text is reported by its resource entry name, or by its
        // `toString` if it has no id. View groups are searched recursively, so a shown label
        // holding " " adds its id name to the list.
        root is TextView && root.isShown && root.text.isBlank() -> listOf(if (root.id == View.NO_ID) "$root" else root.resources.getResourceEntryName(root.id))
        root is ViewGroup -> (0 until root.childCount).flatMap { emptyShown(root.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * `single` requires exactly one content with the uuid; the named field of that content is cast
     * to a list.
     */
    @Suppress("UNCHECKED_CAST")
    private fun held(uuid: String, list: String) =
        (BackendState::class.java.getDeclaredField("contents").apply { isAccessible = true }.get(host.backend.state)
            as List<Map<String, Any?>>).single { it["uuid"] == uuid }[list] as List<*>

    @Test
    fun rsvpsToAnEventAndCancelsIt() {
        val article = openFromDiscover("Tenant lunch")
        confirmInSheet(article, R.id.action_button)
        assertEquals(listOf("u-5001-alice"), held("e-lunch", "attendants"))
        // "Done" closes the sheet; the event reloads as attended, with its cancel control, and no view shows empty.
        tapSheetAction(article)
        val screen = article.window.decorView
        assertTrue("the attendance title", host.find(screen, "You will be attending")?.isShown == true)
        assertEquals("views shown empty", emptyList<String>(), emptyShown(screen))
        val cancel = host.find(screen, "Cancel")!!
        // A width above zero shows the control was laid out and not just marked visible.
        assertTrue("the cancel control within reach", cancel.isShown && cancel.width > 0)
        host.tap(screen, "Cancel")
        host.run(1)
        // Tapping Cancel opens the sheet again; confirming there removes the attendance.
        tapSheetAction(article)
        assertEquals(emptyList<Any>(), held("e-lunch", "attendants"))
    }

    @Test
    fun claimsAnOffer() {
        val article = openFromDiscover("Free coffee")
        confirmInSheet(article, R.id.action_button)
        assertEquals(listOf("u-5001-alice"), held("o-coffee", "claimers"))
    }

    @Test
    fun fullEventKeepsItsButtonDisabled() {
        val article = openFromDiscover("Wine tasting")
        // The button is already disabled when the article opens, before any tap.
        assertFalse(article.findViewById<View>(R.id.action_button).isEnabled)
    }
}
