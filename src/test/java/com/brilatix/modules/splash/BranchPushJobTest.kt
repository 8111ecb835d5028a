package com.brilatix.modules.splash

import android.content.Intent
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.start.AppHost
import io.branch.referral.Branch
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A push with a link starts the app with it, in a process of its own (Branch's SDK is one per process, bound to the
 * first app it saw). Branch's server is the stand-in AppHost gives Branch's own network hook.
 */
@RunWith(RobolectricTestRunner::class)
class BranchPushJobTest {

    private val host = AppHost().signedIn()

    @After
    fun close() = host.close()

    @Test
    fun aPushWithALinkStartsTheAppWithIt() {
        host.launch().run(6)
        val link = host.branch.link(JSONObject().put("building_uuid", "b-2000-elm").put("content_uuid", "e-elm-bbq"))
        // The push is tapped: Braze tells the app's receiver, which hands the push's link to the system (the system
        // starts only what a manifest takes).
        shadowOf(host.app).checkActivities(true)
        host.app.sendBroadcast(Intent("com.braze.push.intent.NOTIFICATION_OPENED").setPackage(host.app.packageName).putExtra("uri", link))
        host.settle()
        shadowOf(host.app).checkActivities(false)
        val view = shadowOf(host.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(link, view.dataString)
        assertEquals("the app takes the link", MainActivity::class.java.name,
            host.app.packageManager.resolveActivity(view, 0)?.activityInfo?.name)
        host.main = Robolectric.buildActivity(MainActivity::class.java, view).setup()
        host.runUntil { host.find(host.main.get().window.decorView, "View all") != null }
        assertTrue(host.screen() is MainFragment)
        assertEquals(link, host.main.get().intent.dataString)
        // MainFragment hands the link to Branch's session, which answers with the link's params (the app routes them
        // no further at a fresh start: README, known stops)
        host.runUntil { Branch.getInstance().latestReferringParams.optString("building_uuid") == "b-2000-elm" }
        assertEquals("b-2000-elm", Branch.getInstance().latestReferringParams.optString("building_uuid"))
    }
}
