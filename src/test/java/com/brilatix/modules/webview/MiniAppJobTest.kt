/*
 * Opens web screens from home's utility buttons and checks what the page is given. Each screen is
 * a CombinedWebViewActivity built from the intent the tap recorded. The first test calls the
 * page's "Android" JavaScript bridge by reflection and reads the last script the web view
 * evaluated. The second edits the backend's state before sign-in, then drives the web view's
 * clients directly with a recording page and hand-made permission requests. The third follows the
 * file chooser through a denied permission to a picked content URI.
 */
package com.brilatix.modules.webview

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebView
import com.brilatix.R
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import com.brilatix.start.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendState

/** Home's "Lunch menu" button opens the mini-app; the page's init, user and building calls through the bridge are answered. */
@RunWith(RobolectricTestRunner::class)
class MiniAppJobTest {

    @Test
    fun miniAppGetsItsInitTheUserAndTheBuilding() {
        val host = AppHost().signedIn().launch()
        host.run(6)
        host.tapUtilityButton("Lunch menu")

        // The lunch mini-app is started for a result from MainActivity, so its intent comes from
        // nextStartedActivityForResult; the vendor portal below is read from the application's
        // started activities instead.
        val intent = shadowOf(host.main.get()).nextStartedActivityForResult.intent
        assertEquals(CombinedWebViewActivity::class.java.name, intent.component?.className)
        val miniApp = Robolectric.buildActivity(CombinedWebViewActivity::class.java, intent).setup().get()
        host.settle()
        val web = shadowOf(miniApp.findViewById<WebView>(R.id.web_view_host))
        assertTrue(web.lastLoadedUrl.startsWith("https://lunch.miniapps.example/"))

        // The object registered under "Android" is the one the page's script calls; the test
        // invokes its methods directly, as the page would.
        val bridge = web.getJavascriptInterface("Android")
        fun answer(call: String, message: String?): String {
            // Each bridge method is looked up by name with a single String parameter; getUser and
            // getBuilding receive null as their message.
            bridge.javaClass.getMethod(call, String::class.java).invoke(bridge, message)
            // The answer comes back as JavaScript evaluated in the web view after the call's work
            // is done; three settle rounds let it land before lastEvaluatedJavascript is read.
            repeat(3) { host.settle() }
            return web.lastEvaluatedJavascript
        }
        // For example, init with app_uuid "app-lunch" must be answered by a script containing
        // 'event': 'initResponse'.
        assertTrue(answer("init", """{"app_uuid":"app-lunch"}""").contains("'event': 'initResponse'"))
        assertTrue(answer("getUser", null).contains("\"first_name\":\"Alice\""))
        assertTrue(answer("getBuilding", null).contains("Harbor Point"))
        host.close()
    }

    /** Home's "Vendor portal" web module: its own pages get the app's props (the address as written), other sites' pages get none and are refused permissions. */
    @Test
    fun webModuleGetsItsPropsAndPermissionsOnItsOwnPagesOnly() {
        // The host is not signed in or launched yet, so the backend state can still be changed
        // before the first home load reads it.
        val host = AppHost()
        // The portal shows to vendors' staff only; here it shows to Alice too.
        @Suppress("UNCHECKED_CAST")
        ((BackendState::class.java.getDeclaredField("traits").apply { isAccessible = true }.get(host.backend.state)
            as Map<String, List<MutableMap<String, Any?>>>)["b-1000-harbor"]!!).first { it["uuid"] == "tr-vendors" }.remove("company_types")
        // Sign-in and launch come only after the trait edit, so home's first load already sees the
        // vendors trait without its company types.
        host.signedIn().launch()
        host.run(6)
        host.tapUtilityButton("Vendor portal")

        val intent = shadowOf(host.app).nextStartedActivity
        assertEquals(CombinedWebViewActivity::class.java.name, intent.component?.className)
        val module = Robolectric.buildActivity(CombinedWebViewActivity::class.java, intent).setup().get()
        host.settle()
        val web = shadowOf(module.findViewById<WebView>(R.id.web_view_host))
        assertTrue(web.lastLoadedUrl.startsWith("https://vendors.example/"))

        val scripts = mutableListOf<String>()
        // This page records every script instead of running it, so the test sees exactly what
        // onPageFinished would inject.
        val page = object : WebView(module) {
            override fun evaluateJavascript(script: String, resultCallback: ValueCallback<String>?) { scripts += script }
        }
        // The list is cleared first so that only this page load's scripts count; the result is
        // null when no props script was injected.
        fun propsOn(url: String): String? {
            scripts.clear()
            web.webViewClient.onPageFinished(page, url)
            return scripts.firstOrNull { "webViewProps" in it }
        }
        assertTrue(propsOn("https://vendors.example/orders")!!.contains("'authToken':'"))
        // The single quote in the address arrives escaped as \' inside the injected string, and
        // %20 stays as it was written.
        assertTrue(propsOn("https://vendors.example/menu?dish=chef's%20salad")!!
            .contains("'apiUrl':'https://vendors.example/menu?dish=chef\\'s%20salad'"))
        // A page on another host gets no props script at all, not even one without a token.
        assertNull(propsOn("https://news.example/today"))

        // The request asks only for protected media; grant sets given, while deny leaves it false.
        fun granted(origin: String): Boolean {
            var given = false
            web.webChromeClient.onPermissionRequest(object : PermissionRequest() {
                override fun getOrigin(): Uri = Uri.parse(origin)
                override fun getResources(): Array<String> = arrayOf(RESOURCE_PROTECTED_MEDIA_ID)
                override fun grant(resources: Array<String>?) { given = true }
                override fun deny() {}
            })
            return given
        }
        assertTrue(granted("https://vendors.example/"))
        assertFalse(granted("https://news.example/"))
        host.close()
    }

    /** A page asks to upload a file and the user refuses the camera: a stored file can still be picked and reaches the page. */
    @Test
    fun uploadWithoutTheCameraStillPicksAStoredFile() {
        val host = AppHost().signedIn().launch()
        host.run(6)
        host.tapUtilityButton("Lunch menu")
        val miniApp = Robolectric.buildActivity(CombinedWebViewActivity::class.java,
            shadowOf(host.main.get()).nextStartedActivityForResult.intent).setup().get()
        host.settle()
        val webView = miniApp.findViewById<WebView>(R.id.web_view_host)

        var picked: Array<Uri>? = null
        // The callback keeps whatever URIs the chooser hands back; null is passed as the chooser's
        // params.
        shadowOf(webView).webChromeClient.onShowFileChooser(webView, { picked = it }, null)
        host.settle()
        // The chooser first asks for a permission; the test answers that same request, with its
        // code and permissions, as denied.
        val asked = shadowOf(miniApp).lastRequestedPermission
        @Suppress("DEPRECATION")
        miniApp.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        host.settle()

        // Even after the denial a GET_CONTENT picker is started for a result, so a stored file can
        // still be chosen.
        val chooser = shadowOf(miniApp).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.action)
        val file = Uri.parse("content://media/external/file/7")
        // The picker's result carries one content URI, and the page's callback must receive
        // exactly that URI.
        shadowOf(miniApp).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(file))
        host.settle()
        assertEquals(listOf(file), picked?.toList())
        host.close()
    }
}
