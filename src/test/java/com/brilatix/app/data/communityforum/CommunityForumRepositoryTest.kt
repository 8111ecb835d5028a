/*
 * Builds CommunityForumRepositoryImpl over the module's API service, which points at the fixture's
 * mock server, and checks creating a post, listing it, and the end of paging. The first test
 * enqueues two replies in call order and reads the requests back in that order. The second shows
 * that the repository keeps paging state between calls: after a page whose next is null, asking
 * for the following page throws CommunityForumPostsAllEntitiesException.
 */
package com.brilatix.app.data.communityforum

import android.app.Application
import com.brilatix.app.data.communityforum.repositories.CommunityForumRepositoryImpl
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.communityforum.CommunityForumCreatePostBodyEntity
import com.brilatix.app.data.communityforum.di.CommunityForumModule
import com.brilatix.app.data.support.DataLayerFixture
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A post is created, then read in the first page of posts; the last page stops further paging. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommunityForumRepositoryTest {

    private val f = DataLayerFixture()
    private val server = f.server

    /**
     * Built on first use; within one test both calls share this instance, and the paging check
     * depends on that.
     */
    private val repository by lazy {
        CommunityForumRepositoryImpl(
            CommunityForumModule.provideApiService(
                f.authHeaderInterceptor, f.baseUrlInterceptor, f.universalHeaderInterceptor,
                f.languageParameterInterceptor, f.chuckerInterceptor
            )
        )
    }

    @After
    fun stop() = f.close()

    @Test
    fun createdPostIsListed() = runBlocking {
        // The same JSON is the reply to the create call and the single item of the list page.
        val post = """{"uuid":"p-1","subject":"Lost keys","body":"Blue keyring","reply_count":0}"""
        server.enqueue(MockResponse().setBody(post))
        server.enqueue(MockResponse().setBody("""{"data":[$post],"next":""}"""))

        val created = repository.createPost(CommunityForumCreatePostBodyEntity("General", "Lost keys", "Blue keyring")).single()
        val page = repository.loadPosts("b-1", 0, null).toList()

        assertEquals("p-1", created.uuid)
        assertEquals(listOf(Status.LOADING, Status.SUCCESS), page.map { it.status })
        assertEquals("Lost keys", page.last().data!!.single().subject)
        val createRequest = server.takeRequest()
        assertEquals("POST", createRequest.method)
        assertTrue(createRequest.body.readUtf8().contains("\"category_name\":\"General\""))
        val listUrl = server.takeRequest().requestUrl!!
        assertEquals("/api/tenant/v1/community-forum/posts", listUrl.encodedPath)
        // The list request is expected to ask for 15 posts per page.
        assertEquals("15", listUrl.queryParameter("limit"))
    }

    @Test(expected = CommunityForumRepositoryImpl.CommunityForumPostsAllEntitiesException::class)
    fun noPageAfterTheLast() = runBlocking<Unit> {
        server.enqueue(MockResponse().setBody("""{"data":[],"next":null}"""))
        // Collecting the flow is what lets the repository see next as null.
        repository.loadPosts("b-1", 0, null).toList()

        // Nothing collects this flow, so the test expects the call itself to throw.
        repository.loadPosts("b-1", 1, null)
    }
}
