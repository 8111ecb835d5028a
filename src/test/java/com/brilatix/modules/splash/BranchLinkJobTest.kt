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
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.network.BranchRemoteInterface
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

/** A returning user opens a link to an event at their other building: the app starts on that building and opens the event. */
@RunWith(RobolectricTestRunner::class)
class BranchLinkJobTest {

    private val host = AppHost().signedIn()
    private val branchNetwork = Branch.getInstance().branchRemoteInterface

    @After
    fun close() {
        Branch.getInstance().setBranchRemoteInterface(branchNetwork)
        host.close()
    }

    /** Whether the drawer's "My locations" row of [building] bears the selected building's mark. */
    private fun marked(root: View, building: String): Boolean {
        var row: View = host.find(root, building)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        return row.findViewById<View>(R.id.selected_building_mark).visibility == View.VISIBLE
    }

    @Test
    fun aLinkStartsOnItsBuildingAndOpensItsEvent() {
        // Branch's servers can't be reached here; once the link is opened, Branch's own network hook gives its
        // session request the answer Branch's server would: the link's data (its referring params).
        var branchAnswer: JSONObject? = null
        Branch.getInstance().setBranchRemoteInterface(object : BranchRemoteInterface() {
            override fun doRestfulGet(url: String) = throw BranchRemoteException(BranchError.ERR_BRANCH_NO_CONNECTIVITY)
            override fun doRestfulPost(url: String, payload: JSONObject) =
                BranchResponse(branchAnswer?.toString() ?: throw BranchRemoteException(BranchError.ERR_BRANCH_NO_CONNECTIVITY), 200)
        })
        host.launch().run(6)

        branchAnswer = JSONObject().put("session_id", "1").put("randomized_bundle_token", "1").put("randomized_device_token", "1")
            .put("link", "https://acmeapp.links.example/elm-bbq").put("data", JSONObject().put("+clicked_branch_link", true)
                .put("+match_guaranteed", true).put("~referring_link", "https://acmeapp.links.example/elm-bbq")
                .put("building_uuid", "b-2000-elm").put("content_uuid", "e-elm-bbq").toString())
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("acmeapp://open?link_click_id=1"))
            .putExtra("branch_data", JSONObject().put("+url", "https://acmeapp.links.example/elm-bbq").toString())
            // a device starts a new process for it; this JVM keeps Branch's session from the start above
            .putExtra("branch_force_new_session", true)
        host.main = Robolectric.buildActivity(MainActivity::class.java, link).setup()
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
