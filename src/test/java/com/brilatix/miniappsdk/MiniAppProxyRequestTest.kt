/*
 * Sends one mini-app proxy command end to end. MiniAppRequestBuilder builds the body,
 * APIServiceFactory builds the Retrofit service with ResponseStatusHeaderInterceptor, and
 * MiniAppProxyRepositoryImpl submits it to a MockWebServer. The tests check the outgoing path,
 * headers and JSON body, and that a failing operation-status header becomes an HttpException. They
 * also check that the debug logging interceptor leaves response bytes untouched. Each test
 * instance starts its own server and shuts it down afterwards.
 */
package com.brilatix.miniappsdk

import android.app.Application
import android.provider.Settings
import android.util.Base64
import com.brilatix.miniappsdk.builder.MiniAppRequestBuilder
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.miniappsdk.data.api.entities.MiniAppCommand
import com.brilatix.miniappsdk.data.api.entities.Verb
import com.brilatix.miniappsdk.data.api.interceptors.ResponseStatusHeaderInterceptor
import com.brilatix.miniappsdk.repository.MiniAppProxyRepositoryImpl
import com.brilatix.miniappsdk.services.MiniAppProxyService
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException

/** A mini-app proxy command sent through the request builder, repository and Retrofit service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MiniAppProxyRequestTest {

    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    /**
     * The first two tests share this helper, and runBlocking returns whatever submitRequest
     * returns, so the first test can compare it with the decoded reply.
     */
    private fun submit() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // Fixes ANDROID_ID in Robolectric's settings store, so any read of it while the body is
        // built gets a known value.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val command = MiniAppCommand(
            verb = Verb.POST, baseUrl = "https://svc", rurl = "/orders",
            headers = mapOf("X-Mini-App" to "orders"), payload = mapOf("qty" to 2)
        )
        val body = MiniAppRequestBuilder.buildRequestBody(
            command = command, userUuid = "u-1", buildingUuid = "b-1", miniAppName = "orders",
            miniAppVersion = "1.0.1", context = context, headers = command.headers!!
        )
        val service = APIServiceFactory.makeRestService<MiniAppProxyService>(
            isDebug = false, baseUrl = server.url("/").toString(),
            interceptors = listOf(ResponseStatusHeaderInterceptor())
        )
        MiniAppProxyRepositoryImpl(service).submitRequest("token-1", body, "trace-1")
    }

    @Test
    fun commandGoesOutWithHeadersAndBase64Payload() {
        server.enqueue(MockResponse().setHeader("HqO-Operation-Status", "0").setBody("""{"ok":true}"""))

        // The reply body comes back parsed into a map.
        assertEquals(mapOf("ok" to true), submit())

        val request = server.takeRequest()
        // The trace id goes out as the hqo-trace-id query parameter.
        assertEquals("/1.0.20/orders?hqo-trace-id=trace-1", request.path)
        assertEquals("token-1", request.getHeader("hqo-authorization"))
        assertEquals("orders", request.getHeader("X-Mini-App"))
        val sent = JSONObject(request.body.readUtf8())
        val payload = sent.getJSONObject("command").getString("payload")
        // The payload travels as Base64 of its JSON, and the test decodes it here with the NO_WRAP
        // flag.
        assertEquals("""{"qty":2}""", String(Base64.decode(payload, Base64.NO_WRAP)))
        // The POST verb is sent as the number 1, not as a name.
        assertEquals(1, sent.getJSONObject("command").getInt("verb"))
        assertEquals("orders", sent.getJSONObject("meta").getJSONObject("miniapp").getString("mapp"))
    }

    @Test
    fun failedOperationStatusBecomesAnError() {
        // The server replies with MockResponse's default status of 200, so the 400 below comes
        // from the status header and not from the HTTP status.
        server.enqueue(MockResponse().setHeader("HqO-Operation-Status", "1").setBody("""{"ok":false}"""))
        try {
            submit()
            fail("expected an HTTP error")
        } catch (e: HttpException) {
            assertEquals(400, e.code())
        }
    }

    @Test
    fun debugLoggingHandsOnTheResponseBytesUnchanged() {
        // These Latin-1 bytes are not valid UTF-8, so any re-decoding or re-encoding of the body
        // by the logger would change them.
        val latin1 = "café".toByteArray(Charsets.ISO_8859_1)
        server.enqueue(MockResponse().setHeader("Content-Type", "text/plain; charset=ISO-8859-1").setBody(Buffer().write(latin1)))
        // No Retrofit service is involved, and the call goes through the bare client with only the
        // debug logging interceptor.
        val client = APIServiceFactory.makeOkHttpClient(listOf(APIServiceFactory.makeLoggingInterceptor(isDebug = true)), emptyList())

        val body = client.newCall(Request.Builder().url(server.url("/menu")).build()).execute().body!!

        assertArrayEquals(latin1, body.bytes())
    }
}
