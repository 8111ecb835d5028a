package com.brilatix.modules.communityforumpost

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.brilatix.R
import com.brilatix.modules.communityforum.view.CommunityForumActivity
import com.brilatix.modules.main.adapter.TabPageAdapter
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.preferences.view.PreferencesActivity
import com.brilatix.modules.profile.view.ProfileFragment
import com.brilatix.start.AppHost
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendState

/**
 * The forum jobs on another tenant's post: open it, reply, e-mail its author; and the forum preferences
 * reached from the profile.
 */
@RunWith(RobolectricTestRunner::class)
class ForumPostJobTest {

    private val host = AppHost()

    @After
    fun close() = host.close()

    /** Taps the clickable view holding [text] under [root], as a finger on it does. */
    private fun tap(root: View, text: String) { host.tap(root, text); host.run(2) }

    /** Home's forum button; on the first visit OK accepts the forum's terms. */
    private fun openForum(): FragmentActivity {
        host.signedIn().launch()
        host.run(10)
        host.tapUtilityButton("Community forum")
        host.run(3)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.run(3)
        return Robolectric.buildActivity(CommunityForumActivity::class.java, shadowOf(host.app).nextStartedActivity).setup().get()
            .also { host.run(3) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun held(name: String) = BackendState::class.java.getDeclaredField(name).apply { isAccessible = true }
        .get(host.backend.state) as List<Map<String, Any?>>

    @Test
    fun repliesToAndMailsAnotherTenantsPost() {
        val forum = openForum()
        val root = forum.window.decorView
        tap(root, "Standing desk for sale")
        // The post as its author wrote it, with the author's name.
        assertNotNull(host.find(root, "Barely used, height adjustable. Pick-up on level 4."))
        assertNotNull(host.find(root, "Dmitri Okafor"))

        forum.findViewById<View>(R.id.comments).performClick()
        host.run(2)
        forum.findViewById<EditText>(R.id.create_reply_input).setText("I'll take it!")
        tap(root, "Send")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.run(3)
        assertNotNull("the reply listed", host.find(root, "I'll take it!"))
        assertEquals("u-5001-alice", held("forumReplies").single { it["body"] == "I'll take it!" }["sender_uuid"])

        forum.onBackPressedDispatcher.onBackPressed()
        host.run(2)
        tap(root, "Send email")
        // No warning before a message is typed; a blank message shows it.
        val message = forum.findViewById<EditText>(R.id.message_field)
        assertTrue(host.find(root, "Please enter a valid input")?.isShown != true)
        message.setText(" ")
        assertTrue(host.find(root, "Please enter a valid input")?.isShown == true)
        message.setText("Is the desk still there?")
        forum.findViewById<View>(R.id.send).performClick()
        host.run(3)
        // "E-mail sent": back to the forum; the backend mailed the author and marked the post.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.run(3)
        assertTrue(held("outbox").any { it["to"] == "dmitri@northwind.example" && "Is the desk still there?" in it["body"].toString() })
        assertNotNull(held("forumPosts").single { it["uuid"] == "fp-desk" }["emailed_at"])

        // The forum opened again: the post no longer offers the e-mail button.
        forum.finish()
        host.tapUtilityButton("Community forum")
        host.run(3)
        val again = Robolectric.buildActivity(CommunityForumActivity::class.java, shadowOf(host.app).nextStartedActivity).setup().get()
        host.run(3)
        tap(again.window.decorView, "Standing desk for sale")
        assertEquals(View.GONE, again.findViewById<View>(R.id.action_button).visibility)
    }

    @Test
    fun changesForumPreferencesFromTheProfile() {
        openForum()
        // The profile shows its Community forum row from the start after the terms were accepted.
        host.launch()
        host.run(10)
        val main = host.screen() as MainFragment
        main.requireView().findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.bottom_nav_profile
        host.run(2)
        val profile = (main.requireView().findViewById<ViewPager>(R.id.view_pager).adapter as TabPageAdapter).currentFragment as ProfileFragment
        assertTrue(host.find(profile.requireView(), "Community forum")!!.isShown)
        tap(profile.requireView(), "Community forum")
        val started = shadowOf(host.main.get()).nextStartedActivity
        assertEquals(PreferencesActivity::class.java.name, started.component?.className)
        val preferences = Robolectric.buildActivity(PreferencesActivity::class.java, started).setup().get()
        host.run(3)

        var row: View = host.find(preferences.window.decorView, "Hide my name")!!
        while (row.findViewById<Switch>(R.id.selector) == null) row = row.parent as View
        row.findViewById<Switch>(R.id.selector).performClick()
        host.run(3)
        val alice = held("users").single { it["uuid"] == "u-5001-alice" }
        assertEquals(true, (alice["forum_profile"] as Map<*, *>)["is_name_hidden"])
    }
}
