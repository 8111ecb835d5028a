/*
 * Checks the StubBackend's HTTP rules directly, without Robolectric, and each test starts a fresh
 * backend and stops it afterwards. Most tests send raw JSON through call, which returns the status
 * code together with the body parsed into a map. The rest go through the app's Retrofit services
 * built by aliceService, where status turns an HttpException into its code. Tests that depend on
 * time or mail drive the backend's state object: its clock is advanced to expire tokens, and its
 * outbox supplies the reset code.
 */
package stubs.backend

import com.brilatix.app.data.buildings.services.BuildingsPublicApiService
import com.brilatix.app.data.communityforum.entities.CommunityForumCreatePostBody
import com.brilatix.app.data.communityforum.entities.CommunityForumCreatePostReplyBody
import com.brilatix.app.data.communityforum.services.CommunityForumApiService
import com.brilatix.app.data.officecapacity.entities.AddOfficeRequestBody
import com.brilatix.app.data.officecapacity.services.OfficeCapacityApiService
import com.brilatix.app.data.payments.entities.PaymentAddCard
import com.brilatix.app.data.payments.services.PaymentsApiService
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The backend stand-in's rules, over HTTP against the in-process server. */
class StubBackendTest {

    private lateinit var backend: StubBackend
    private val http = OkHttpClient()
    /**
     * A Moshi adapter for Any, so JSON objects come back as maps and JSON numbers as doubles.
     */
    private val json = Moshi.Builder().build().adapter(Any::class.java)

    @Before
    fun start() {
        backend = StubBackend.start(0)
    }

    @After
    fun stop() {
        backend.close()
    }

    private fun call(method: String, path: String, body: String? = null, token: String? = null): Pair<Int, Map<*, *>?> {
        // A null body is accepted only for methods that take none, such as GET. OkHttp refuses
        // POST or PUT without a body, so those callers always pass a string.
        val request = Request.Builder().url(backend.baseUrl() + path)
            .method(method, body?.toRequestBody("application/json".toMediaType()))
            .apply { token?.let { header("Authorization", "bearer $it") } }
            .build()
        // use closes the response. An empty body gives null instead of a map, and a body that is
        // not a JSON object fails the cast to Map.
        http.newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            return response.code to (if (text.isEmpty()) null else json.fromJson(text) as Map<*, *>)
        }
    }

    /**
     * Signs in the seeded account with the given password and returns the status and the parsed
     * body.
     */
    private fun loginV2(password: String) =
        call("POST", "api/auth/v2/login", """{"email":"alice@northwind.example","password":"$password"}""")

    @Test
    fun wrongPasswordIsRefusedAndTheRightOneSignsIn() {
        // A wrong password gives 401, while a body with no password at all gives 400.
        assertEquals(401, loginV2("not-the-password").first)
        assertEquals(400, call("POST", "api/auth/v2/login", """{"email":"alice@northwind.example"}""").first)

        val (status, body) = loginV2("Secret123!")
        assertEquals(200, status)
        // The token is read from the login body's top-level token field.
        val token = body!!["token"] as String
        // the app's own Retrofit service reads the user's buildings with that token
        val service = Retrofit.Builder().baseUrl(backend.baseUrl())
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "bearer $token").build())
            }.build())
            .addConverterFactory(MoshiConverterFactory.create())
            .build().create(BuildingsPublicApiService::class.java)
        // The interceptor sends the token as "bearer <token>", the same form call uses.
        val names = runBlocking { service.getCurrentBuildings("CORETRUST") }!!.data.buildings!!.map { it.name }
        assertEquals(listOf("Harbor Point", "Elm Court"), names)
    }

    @Test
    fun expiredTokenIsRefusedThenRefreshedOnce() {
        val body = loginV2("Secret123!").second!!
        // The refresh token is nested: refresh_token is an object whose token field holds it.
        val refresh = (body["refresh_token"] as Map<*, *>)["token"] as String
        // The clock is set one second past the access token's lifetime, on the backend's own
        // clock.
        backend.state.advanceClock(backend.state.accessTokenSeconds + 1)

        // An expired access token is refused with 403.
        assertEquals(403, call("GET", "api/users/current", token = body["token"] as String).first)
        // The refresh body carries only the refresh token, and no Authorization header is sent.
        val (status, renewed) = call("POST", "api/auth/v2/refresh", """{"refresh_token":"$refresh"}""")
        assertEquals(200, status)
        assertEquals("Alice", call("GET", "api/users/current", token = renewed!!["token"] as String).second!!["first_name"])
        // a refresh token is used once
        assertEquals(401, call("POST", "api/auth/v2/refresh", """{"refresh_token":"$refresh"}""").first)
    }

    @Test
    fun signUpRsvpAndBuildingChoiceAreStoredAndReadBack() {
        // Registration returns a token and the new user, so the account can act at once.
        val signUp = call("POST", "api/auth/v2/register",
            """{"email":"carol@northwind.example","password":"pw-1","first_name":"Carol","building_uuid":"b-1000-harbor"}""")
        assertEquals(200, signUp.first)
        val token = signUp.second!!["token"] as String

        // An empty string is passed as the body because OkHttp needs one for PUT.
        assertEquals(200, call("PUT", "api/tenant/v1/buildings/b-1000-harbor/event-posts/e-yoga/attend", "", token).first)
        val event = call("GET", "api/tenant/v1/event-posts/e-yoga", token = token).second!!["data"] as Map<*, *>
        // The uuid looked for is the registered user's, taken from the sign-up response.
        assertTrue((event["attendants"] as List<*>).contains(signUp.second!!.let { (it["user"] as Map<*, *>)["uuid"] }))
        assertEquals(404, call("GET", "api/tenant/v1/event-posts/no-such-event", token = token).first)

        // The PUT's status is not checked; the GET below shows whether the building was stored.
        call("PUT", "api/users/current", """{"default_building_uuid":"b-3000-lake"}""", token)
        val me = call("GET", "api/users/current", token = token).second!!
        assertEquals("b-3000-lake", me["default_building_uuid"])
        // The password set at registration signs in.
        assertEquals(200, call("POST", "api/auth/v2/login", """{"email":"carol@northwind.example","password":"pw-1"}""").first)
    }

    /** One of the app's Retrofit services against the stand-in, signed in as Alice. */
    private inline fun <reified T> aliceService(): T {
        // Signs in again on each call. The interceptor adds that token to every request of the
        // returned service, and reified T lets create take the service class.
        val token = loginV2("Secret123!").second!!["token"] as String
        return Retrofit.Builder().baseUrl(backend.baseUrl())
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "bearer $token").build())
            }.build())
            .addConverterFactory(MoshiConverterFactory.create())
            .build().create(T::class.java)
    }

    /**
     * Returns 200 for any block that completes normally, whatever status the server sent, and the
     * HTTP code when Retrofit throws HttpException. Other exceptions propagate.
     */
    private fun status(block: suspend () -> Unit): Int =
        try { runBlocking { block() }; 200 } catch (e: HttpException) { e.code() }

    @Test
    fun forumPostIsListedWithItsReplyAndGoneOnceDeleted() = runBlocking {
        val forum = aliceService<CommunityForumApiService>()
        // A category the backend does not know is refused with 400.
        assertEquals(400, status { forum.createPost(CommunityForumCreatePostBody("No such category", "s", "b")) })
        val post = forum.createPost(CommunityForumCreatePostBody("Marketplace", "Desk lamp", "Free to a good home"))
        forum.createPostReply(CommunityForumCreatePostReplyBody("I'll take it"), post.uuid!!)

        val listed = forum.getPosts(10, 0, "Marketplace").data!!.single { it.uuid == post.uuid }
        // The listing shows the subject and counts the one reply.
        assertEquals("Desk lamp" to 1, listed.subject to listed.replyCount)
        assertEquals("I'll take it", forum.getPostReplies(post.uuid!!, 10, 0).data!!.single().body)

        forum.deletePost(post.uuid!!)
        // Listing with no category filter no longer includes the post.
        assertTrue(forum.getPosts(10, 0, null).data!!.none { it.uuid == post.uuid })
        // Asking for the replies of a deleted post gives 404.
        assertEquals(404, status { forum.getPostReplies(post.uuid!!, 10, 0) })
    }

    @Test
    fun cardAddedIsListedAndNoLongerListedOnceRemoved() = runBlocking {
        val payments = aliceService<PaymentsApiService>()
        payments.addPaymentCard(PaymentAddCard("card", "tok-new", null, "Alice", null, null, null, null, null, null, null,
            "Mastercard", "4444", "01", "2032"))
        // single fails unless exactly one card ends in 4444.
        val added = payments.getPaymentCards().single { it.cardLastFour == "4444" }

        payments.deletePaymentCard(added.id!!)
        assertFalse(payments.getPaymentCards().any { it.id == added.id })
        // A second delete of the same id gives 404.
        assertEquals(404, status { payments.deletePaymentCard(added.id!!) })
    }

    @Test
    fun officeRequestNeedsTheRequiredAgreementAndIsApprovedWhileDesksAreFree() = runBlocking {
        val office = aliceService<OfficeCapacityApiService>()
        val day = "2030-06-10"
        // This request has no agreements; the copies below add the oa-health agreement.
        val noAgreement = AddOfficeRequestBody(buildingUuid = "b-1000-harbor", dateRequested = day, priorityId = 1)
        // A request missing the required agreement is refused with 400.
        assertEquals(400, status { office.addAttendanceOfficeRequest(noAgreement) })

        val booked = office.addAttendanceOfficeRequest(noAgreement.copy(agreements = listOf("oa-health")))
        assertEquals(2, booked.approvalStatusId) // APPROVED: Harbor Point has 2 desks
        // The day's requests for the building consist only of the one just booked.
        assertEquals(listOf(booked.uuid), office.getAttendanceOfficeRequests(day, null, null, "b-1000-harbor").map { it.uuid })
        assertEquals(1, office.getAttendanceOfficeRequestsMetadata(day, null, "b-1000-harbor").approvedRequestsCount)
        // A second request with the agreement, for the same day and building, gives 409.
        assertEquals(409, status { office.addAttendanceOfficeRequest(noAgreement.copy(agreements = listOf("oa-health"))) })
    }

    @Test
    fun forgotPasswordCodeMustMatchBeforeTheNewPasswordSignsIn() {
        // A JSON member written as text and reused in each request body below.
        val email = """"email":"alice@northwind.example""""
        assertEquals(204, call("POST", "api/auth/forgot-password/request-code", "{$email}").first)
        // The reset code is read from the backend's outbox; its last entry belongs to the request
        // just made.
        val code = backend.state.outbox.last()["code"] as Int
        // Adding one, or using 1000 when code is 9999, always gives a value different from code.
        val wrong = if (code == 9999) 1000 else code + 1
        // A mismatched code gives 400, and the next line shows the right code still works
        // afterwards.
        assertEquals(400, call("POST", "api/auth/forgot-password/reset", """{$email,"code":$wrong,"new_password":"N3w!"}""").first)
        assertEquals(204, call("POST", "api/auth/forgot-password/reset", """{$email,"code":$code,"new_password":"N3w!"}""").first)
        // After the reset, the old password is refused and the new one signs in.
        assertEquals(401, loginV2("Secret123!").first)
        assertEquals(200, loginV2("N3w!").first)
    }
}
