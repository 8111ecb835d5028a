package com.brilatix.modules.communityforum

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.modules.communityforum.adapter.CommunityPostAdapter
import com.brilatix.modules.communityforum.view.CommunityForumActivity
import com.brilatix.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendState

/**
 * The community forum job: a returning user taps the building's forum button on home, accepts the forum's
 * terms, creates a post (category, subject, body) and sees it in the forum list; the backend holds it. A category's
 * chip lists that category's posts, and one with none shows "No posts yet".
 */
@RunWith(RobolectricTestRunner::class)
class CommunityForumJobTest {

    private val host = AppHost()

    @After
    fun close() = host.close()

    @Test
    fun createsPostAndSeesItInTheForum() {
        // A newer post whose uuid sorts last: the forum lists the posts newest first, as the backend sends them.
        @Suppress("UNCHECKED_CAST")
        val seeded = BackendState::class.java.getDeclaredField("forumPosts").apply { isAccessible = true }
            .get(host.backend.state) as MutableList<Map<String, Any?>>
        seeded.add(hashMapOf<String, Any?>(
            "id" to 3, "uuid" to "fp-zinc", "building_uuid" to "b-1000-harbor", "sender_uuid" to "u-5001-alice",
            "category_uuid" to "fc-general", "subject" to "Zinc planters for the terrace", "body" to "Who waters them?",
            "created_at" to "2030-05-04T08:00:00Z"))
        host.signedIn().launch()
        host.run(10)
        assertNotNull(host.find(host.main.get().window.decorView, "View all"))
        // The building's forum button among home's utility buttons.
        host.tapUtilityButton("Community forum")
        host.run(3)
        // First visit: the forum's terms; OK accepts them and opens the forum.
        assertNotNull(host.find(ShadowDialog.getLatestDialog().window!!.decorView, "Community forum terms of use"))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.run(3)
        val started = shadowOf(host.app).nextStartedActivity
        assertEquals(CommunityForumActivity::class.java.name, started?.component?.className)
        val forum = Robolectric.buildActivity(CommunityForumActivity::class.java, started).setup().get()
        host.run(3)
        assertNotNull(host.find(forum.window.decorView, "Create post"))
        // The building's posts are listed, so the empty state (its text, its hint to start a thread) stays hidden.
        assertEquals(false, host.find(forum.window.decorView, "No posts yet")?.isShown)
        assertEquals(false, host.find(forum.window.decorView, "Click below to start a thread")?.isShown)
        assertEquals(
            listOf("Zinc planters for the terrace", "Standing desk for sale", "Found: blue umbrella"),
            (forum.findViewById<RecyclerView>(R.id.community_forum_posts_list).adapter as CommunityPostAdapter).currentList.map { it.subject }
        )

        forum.findViewById<View>(R.id.create_post).performClick()
        host.run(3)
        host.tap(forum.window.decorView, "General")
        forum.findViewById<EditText>(R.id.create_post_topic_input).setText("Bike rack by the lobby")
        forum.findViewById<EditText>(R.id.create_post_subject_input).setText("Is anyone else missing a spot?")
        assertNotNull(host.find(forum.window.decorView, "Post to forum"))
        forum.findViewById<View>(R.id.create_post_button).performClick()
        host.run(3)
        // "Posted": back to the forum, which lists the new post.
        assertNotNull(host.find(ShadowDialog.getLatestDialog().window!!.decorView, "Posted"))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        repeat(10) { if (host.find(forum.window.decorView, "Bike rack by the lobby") == null) host.run(1) }
        assertNotNull("the new post in the forum list", host.find(forum.window.decorView, "Bike rack by the lobby"))
        // Back on the forum, a category's chip (the chips scroll sideways) lists that category's posts only; a
        // category with none shows the empty state.
        host.run(3)
        val chips = forum.findViewById<RecyclerView>(R.id.community_forum_categories_list)
        fun tapChip(name: String) {
            host.tap(host.scrollTo(chips, name), name)
            host.run(3)
        }
        tapChip("Lost and found")
        assertNotNull(host.find(forum.window.decorView, "Found: blue umbrella"))
        assertNull(host.find(forum.window.decorView, "Standing desk for sale"))
        tapChip("Marketplace")
        assertEquals(true, host.find(forum.window.decorView, "No posts yet")?.isShown)

        @Suppress("UNCHECKED_CAST")
        val posts = BackendState::class.java.getDeclaredField("forumPosts").apply { isAccessible = true }
            .get(host.backend.state) as List<Map<String, Any?>>
        val post = posts.single { it["subject"] == "Bike rack by the lobby" }
        assertEquals("Is anyone else missing a spot?", post["body"])
        assertEquals("fc-general", post["category_uuid"])
    }
}
