/*
 * Tests how the email presenter reports a send to its view, against the fixture's mock web server.
 * The presenter runs over the real repository, whose API service passes through the fixture's
 * interceptors to `f.server`. The bound view writes each callback into `events` as a word, so the
 * tests can assert the order of calls. Each test queues its responses first, then calls
 * `sendAndWait`, which starts the send and pumps the main looper until loading ends. `tearDown`
 * closes the fixture after every test.
 */
package com.brilatix.modules.communityforumemail

import android.app.Application
import android.os.Looper
import com.brilatix.app.data.communityforum.di.CommunityForumModule
import com.brilatix.app.data.communityforum.repositories.CommunityForumRepositoryImpl
import com.brilatix.app.data.localization.provider.LocalizedStringsProviderImpl
import com.brilatix.app.data.support.DataLayerFixture
import com.brilatix.core.data.repository.coroutines.CoroutinesModule
import com.brilatix.entities.communityforum.CommunityForumEmailBodyEntity
import com.brilatix.modules.communityforumemail.contract.CommunityForumEmailContract
import com.brilatix.modules.communityforumemail.presenter.CommunityForumEmailPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Email a post's author: the view hears "sent" only when the send succeeds; loading always ends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommunityForumEmailPresenterTest {

    /**
     * The fixture supplies the mock server, the interceptors, the context and the track
     * repository, and `tearDown` closes it.
     */
    private val f = DataLayerFixture()
    /**
     * Holds the view callbacks in the order they arrived; a successful send gives "loading",
     * "sent", "hidden".
     */
    private val events = mutableListOf<String>()

    /**
     * JUnit builds a new test instance for each test, so each test gets its own presenter and
     * events list; `SupervisorJob` keeps one failed child coroutine from cancelling the scope.
     */
    private val presenter = CommunityForumEmailPresenter(
        CommunityForumRepositoryImpl(
            CommunityForumModule.provideApiService(
                f.authHeaderInterceptor, f.baseUrlInterceptor, f.universalHeaderInterceptor,
                f.languageParameterInterceptor, f.chuckerInterceptor
            )
        ),
        LocalizedStringsProviderImpl(f.context),
        f.trackRepository,
        CoroutineScope(SupervisorJob()),
        CoroutinesModule.provideCoroutineDispatchers()
    ).apply {
        // Binds the view before any test runs; the localization callbacks ask for no keys and
        // ignore the texts.
        bindView(object : CommunityForumEmailContract.View {
            override fun onEmailHasBeenSent() { events += "sent" }
            override fun showLoading() { events += "loading" }
            override fun hideLoading() { events += "hidden" }
            override fun getLocalizationKeys(): List<String> = emptyList()
            override fun setLocalization(texts: Map<String, String>) = Unit
        })
    }

    @After
    fun tearDown() = f.close()

    /**
     * Polls until "hidden" appears or five seconds pass; the sleep gives background work time
     * between main-looper passes. On timeout the assertions report whatever events did arrive.
     */
    private fun sendAndWait() {
        presenter.handleSendEmailClick(CommunityForumEmailBodyEntity("author@example.com", "Hello", "About your post"), "post-1")
        val until = System.currentTimeMillis() + 5000
        while ("hidden" !in events && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun sentEmailIsReportedToTheView() {
        // The mock server answers requests in the order they were queued: the 204 answers the send
        // and the JSON body answers the emailed-status call.
        f.server.enqueue(MockResponse().setResponseCode(204))
        f.server.enqueue(MockResponse().setBody("""{"id":1,"post_id":1,"sender_uuid":"u-1","created_at":"2030-01-01T00:00:00Z"}"""))

        sendAndWait()

        assertEquals(listOf("loading", "sent", "hidden"), events)
        val request = f.server.takeRequest()
        assertEquals("/api/tenant/v1/community-forum/emails", request.requestUrl?.encodedPath)
        assertEquals(true, request.body.readUtf8().contains("author@example.com"))
        // Then the post is marked as e-mailed. The send path never tracks: the real TrackRepository sent nothing.
        val emailed = f.server.takeRequest()
        assertEquals("/api/tenant/v1/community-forum/posts/emailed-status", emailed.requestUrl?.encodedPath)
        assertEquals(true, emailed.body.readUtf8().contains("post-1"))
        // A count of exactly 2 shows that no third request, such as tracking, was made.
        assertEquals(2, f.server.requestCount)
    }

    @Test
    fun failedSendOnlyEndsLoading() {
        // Only the 500 is queued, so a follow-up request would get no prepared answer; the count
        // of 1 shows the presenter stops after the failure.
        f.server.enqueue(MockResponse().setResponseCode(500))

        sendAndWait()

        assertEquals(listOf("loading", "hidden"), events)
        assertEquals(1, f.server.requestCount)
    }
}
