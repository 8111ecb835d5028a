/*
 * Builds SsoGeckoWebViewPresenter directly, with every dispatcher Unconfined, and fills the
 * dependencies it should not touch with proxies that throw. A proxy view keeps the GeckoSession
 * passed to setGeckoSession. The test calls bindView, onViewCreated and loadWebPage in that order
 * and only then reads the session. The session's permission delegate is then asked for geolocation
 * and media by pages on the opened site and by a page on another site.
 */
package com.brilatix.sso.gecko

import android.app.Application
import android.content.Context
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.sso.gecko.contract.SsoGeckoWebViewContract
import com.brilatix.sso.gecko.presenter.SsoGeckoWebViewPresenter
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.GeckoSession.PermissionDelegate.ContentPermission
import org.mozilla.geckoview.GeckoSession.PermissionDelegate.MediaCallback
import org.mozilla.geckoview.GeckoSession.PermissionDelegate.MediaSource
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Pages in the Gecko SSO screen ask for location and the camera: the site the screen opened gets them,
 * a page of another site it links to does not.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GeckoPagePermissionsTest {

    /** Slots the asked calls never reach. */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as T

    /** The session the SSO screen shows once it has opened [url]. */
    private fun openedSession(url: String): GeckoSession {
        // The application also holds the presenter's "gecko-test" shared preferences, which are
        // private to this app.
        val context = RuntimeEnvironment.getApplication()
        // Every dispatcher is Unconfined, so the presenter's coroutines run on the calling thread
        // up to their first suspension; that lets the session be set before openedSession returns.
        val now = object : DispatchersProvider {
            override fun getIo(): CoroutineDispatcher = Dispatchers.Unconfined
            override fun getMain(): CoroutineDispatcher = Dispatchers.Unconfined
            override fun getDefault(): CoroutineDispatcher = Dispatchers.Unconfined
            override fun getUnconfined(): CoroutineDispatcher = Dispatchers.Unconfined
        }
        // Any dependency given as unused() throws UnsupportedOperationException naming the method
        // if the presenter calls it, so an unexpected use fails the test loudly. The SupervisorJob
        // keeps one failing child coroutine from cancelling the scope's others.
        val presenter = SsoGeckoWebViewPresenter(
            context, unused(), unused(), context.getSharedPreferences("gecko-test", Context.MODE_PRIVATE),
            unused(), unused(), unused(), unused(), CoroutineScope(SupervisorJob()), now
        )
        var session: GeckoSession? = null
        // The view answers null to every call and keeps only the first argument of
        // setGeckoSession.
        presenter.bindView(Proxy.newProxyInstance(
            SsoGeckoWebViewContract.View::class.java.classLoader, arrayOf(SsoGeckoWebViewContract.View::class.java)
        ) { _, method, args ->
            if (method.name == "setGeckoSession") session = args[0] as GeckoSession
            null
        } as SsoGeckoWebViewContract.View)
        presenter.onViewCreated()
        presenter.loadWebPage(url, "tenantapp://sso", false)
        // Throws at once if the view was not handed a session during the three calls above.
        return session!!
    }

    @Test
    fun theOpenedSiteGetsLocationAndCameraAnotherSiteDoesNot() {
        val session = openedSession("https://visitors.harborpoint.example/register")
        val permissions = session.permissionDelegate
        // accept stores the permission value; the rejection lambda does nothing, so value stays
        // null if the request is refused that way.
        fun location(page: String): Int? {
            var value: Int? = null
            // The delegate must return a result for a geolocation request; !! fails the test if it
            // returns none.
            permissions.onContentPermissionRequest(
                session, ContentPermission(page, ContentPermission.PERMISSION_GEOLOCATION)
            )!!.accept({ value = it }, {})
            return value
        }
        fun camera(page: String): String {
            var answer = "unanswered"
            // One default MediaSource is offered as video, with null as the audio sources.
            permissions.onMediaPermissionRequest(session, page, arrayOf(MediaSource()), null, object : MediaCallback {
                override fun grant(video: MediaSource?, audio: MediaSource?) {
                    answer = "granted"
                }

                override fun reject() {
                    answer = "rejected"
                }
            })
            // The answer stays "unanswered" if neither grant nor reject has been called by the
            // time the request returns.
            return answer
        }

        // A page under /register/step-2 differs in path from the opened address but shares its
        // site, so it gets location.
        assertEquals(ContentPermission.VALUE_ALLOW, location("https://visitors.harborpoint.example/register/step-2"))
        assertEquals("granted", camera("https://visitors.harborpoint.example/badge-photo"))
        // A page on another host is refused both location and the camera, even though the opened
        // site's page could link to it.
        assertEquals(ContentPermission.VALUE_DENY, location("https://maps.partner.example/embed"))
        assertEquals("rejected", camera("https://maps.partner.example/embed"))
    }
}
