package com.brilatix.modules.splash

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.modules.articleview.ArticleViewActivity
import com.brilatix.modules.home.view.HomeFragment
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.start.AppHost
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A returning user opens a link to an event at their other building: the app starts on that building and opens the
 * event. Branch's server is the stand-in AppHost gives Branch's own network hook; the link is made there with its
 * params, as Branch's dashboard makes it.
 */
@RunWith(RobolectricTestRunner::class)
class BranchLinkJobTest {

    private val host = AppHost().signedIn()

    @After
    fun close() = host.close()

    /** Whether the drawer's "My locations" row of [building] bears the selected building's mark. */
    private fun marked(root: View, building: String): Boolean {
        var row: View = host.find(root, building)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        return row.findViewById<View>(R.id.selected_building_mark).visibility == View.VISIBLE
    }

    /** The app's first start (the building switch needs the user's info stored), then a link to Elm Court's event. */
    private fun elmEventLink(): String {
        host.launch().run(6)
        return host.branch.link(JSONObject().put("building_uuid", "b-2000-elm").put("content_uuid", "e-elm-bbq"))
    }

    @Test
    fun aLinkStartsOnItsBuildingAndOpensItsEvent() {
        val link = elmEventLink()
        // Opened in a browser, Branch's link page hands the link to the app by its scheme, with its click id.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("acmeapp://open?link_click_id=${link.substringAfterLast('/')}"))
            .putExtra("branch_data", JSONObject().put("+url", link).toString())
            // a device starts a new process for it; this JVM keeps Branch's session from the start above
            .putExtra("branch_force_new_session", true)
        host.main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        host.runUntil { (host.screen() as? MainFragment)?.view?.let { host.find(it, "Elm Court") != null && marked(it, "Elm Court") } == true }

        val main = (host.screen() as MainFragment).requireView()
        assertTrue("Elm Court is the selected location", marked(main, "Elm Court"))
        assertFalse(marked(main, "Harbor Point"))
        val home = (host.screen() as MainFragment).childFragmentManager.fragments.first { it is HomeFragment }.requireView()
        assertNull("Harbor Point's promoted event is gone from home", host.find(home, "Rooftop yoga"))

        val started = generateSequence { shadowOf(host.main.get()).nextStartedActivity }
            .first { it.component?.className == ArticleViewActivity::class.java.name }
        val event = Robolectric.buildActivity(ArticleViewActivity::class.java, started).setup().get().window.decorView
        host.run(3)
        assertNotNull("the event's title", host.find(event, "Courtyard barbecue"))
        assertTrue("the event's text", host.find(event, "Food and music in the courtyard.")?.isShown == true)
    }
}
