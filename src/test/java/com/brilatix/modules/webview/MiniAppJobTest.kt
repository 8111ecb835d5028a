package com.brilatix.modules.webview

import android.webkit.WebView
import com.brilatix.R
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import com.brilatix.start.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home's "Lunch menu" button opens the mini-app; the page's init, user and building calls through the bridge are answered. */
@RunWith(RobolectricTestRunner::class)
class MiniAppJobTest {

    @Test
    fun miniAppGetsItsInitTheUserAndTheBuilding() {
        val host = AppHost().signedIn().launch()
        host.run(6)
        host.tapUtilityButton("Lunch menu")

        val intent = shadowOf(host.main.get()).nextStartedActivityForResult.intent
        assertEquals(CombinedWebViewActivity::class.java.name, intent.component?.className)
        val miniApp = Robolectric.buildActivity(CombinedWebViewActivity::class.java, intent).setup().get()
        host.settle()
        val web = shadowOf(miniApp.findViewById<WebView>(R.id.web_view_host))
        assertTrue(web.lastLoadedUrl.startsWith("https://lunch.miniapps.example/"))

        val bridge = web.getJavascriptInterface("Android")
        fun answer(call: String, message: String?): String {
            bridge.javaClass.getMethod(call, String::class.java).invoke(bridge, message)
            repeat(3) { host.settle() }
            return web.lastEvaluatedJavascript
        }
        assertTrue(answer("init", """{"app_uuid":"app-lunch"}""").contains("'event': 'initResponse'"))
        assertTrue(answer("getUser", null).contains("\"first_name\":\"Alice\""))
        assertTrue(answer("getBuilding", null).contains("Harbor Point"))
        host.close()
    }
}
