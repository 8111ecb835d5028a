/*
 * Starts a StubBackend, points a DataLayerFixture at its base URL, and runs the app's repositories
 * against it. The jobs covered are sign-in, buildings and the default building, the home feed and
 * content, event attendance, and token refresh. The fixture's auth repository stores the session
 * in its token provider, and the other services send that token through the shared interceptors,
 * so each test signs in first. The backend, fixture and home database are created for each test
 * method and released in tearDown.
 */
package stubs.backend

import android.app.Application
import com.brilatix.app.data.buildings.di.BuildingsModule
import com.brilatix.app.data.buildings.repositories.BuildingsPublicRepositoryImpl
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule
import com.brilatix.app.data.homecontent.repositories.EventsRepositoryImpl
import com.brilatix.app.data.homecontent.repositories.HomeScreenContentRepositoryImpl
import com.brilatix.entities.homecontent.CategoryTypeEntity
import com.brilatix.entities.homecontent.LoadHomeContentRequestEntity
import com.brilatix.app.data.support.DataLayerFixture
import com.brilatix.app.data.userinfo.di.UserInfoModule
import com.brilatix.app.data.userinfo.repositories.UserInfoRepositoryImpl
import com.brilatix.app.interceptors.ContentTypeAudienceHeaderInterceptor
import com.brilatix.core.data.repository.coroutines.CoroutinesModule
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException

/**
 * The app's repositories, as their DI modules build them, doing real jobs against the backend
 * stand-in; the app finds it only through its `selected_environment` preference.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppAgainstStubBackendTest {

    /**
     * The backend starts before the fixture, which takes its base URL.
     */
    private val backend = StubBackend.start(0)
    private val f = DataLayerFixture(backend.baseUrl())
    /**
     * The home content database, built as its DI module builds it; its DAOs feed the repositories
     * below.
     */
    private val home = HomeScreenContentModule.provideDataBase(f.context)
    private val userInfo = UserInfoRepositoryImpl(f.context, UserInfoModule.provideApiService(f.baseUrlInterceptor,
        f.authHeaderInterceptor, f.universalHeaderInterceptor, f.languageParameterInterceptor, f.chuckerInterceptor),
        f.userInfoDao, f.prefs, f.logger)
    /**
     * Unlike the other services, the home service also carries
     * ContentTypeAudienceHeaderInterceptor.
     */
    private val homeService = HomeScreenContentModule.provideApiService(f.baseUrlInterceptor, f.authHeaderInterceptor,
        f.universalHeaderInterceptor, ContentTypeAudienceHeaderInterceptor(), f.languageParameterInterceptor,
        f.chuckerInterceptor)

    @After
    fun tearDown() {
        // The database is cleared through the fixture's onBackground. The fixture is closed next,
        // and the backend last.
        f.onBackground { home.clearAllTables() }
        f.close()
        backend.close()
    }

    /**
     * Signs in as the backend's seeded account and returns the login result, including its token
     * and user.
     */
    private fun signIn() = runBlocking { f.authRepository.loginV2("alice@northwind.example", "Secret123!") }

    @Test
    fun signInChecksThePassword() {
        // runCatching keeps the failure. The cast expects an HttpException, so any other error
        // fails the test with a cast error.
        val refused = runCatching { runBlocking { f.authRepository.loginV2("alice@northwind.example", "wrong") } }
        assertEquals(401, (refused.exceptionOrNull() as HttpException).code())

        val login = signIn()

        assertEquals("u-5001-alice", login.user?.uuid)
        // The token returned by the login is the one the token provider now holds.
        assertEquals(login.token, f.tokenProvider.token)
    }

    @Test
    fun listsMyBuildingsAndSelectsOne() = runBlocking {
        signIn()
        // Waiting for the last emission ensures the user info load has finished before the
        // buildings repository is used.
        userInfo.loadUserInfo().last()
        val buildings = BuildingsPublicRepositoryImpl(
            BuildingsModule.provideApiService(f.baseUrlInterceptor, f.authHeaderInterceptor,
                f.universalHeaderInterceptor, f.languageParameterInterceptor, f.chuckerInterceptor),
            f.userInfoDao, f.buildingsDao,
            UserInfoModule.provideApiService(f.baseUrlInterceptor, f.authHeaderInterceptor,
                f.universalHeaderInterceptor, f.languageParameterInterceptor, f.chuckerInterceptor),
            f.logger, CoroutinesModule.provideCoroutineScope(), CoroutinesModule.provideCoroutineDispatchers()
        )

        assertEquals(listOf("Harbor Point", "Elm Court"), buildings.loadRemoteBuildings().map { it.name })
        buildings.updateDefaultBuildingUuid("b-2000-elm", true)

        assertEquals("Elm Court", buildings.getDefaultBuilding().name)
        // Reloading the user from the server shows the default building was stored there, not only
        // locally.
        assertEquals("b-2000-elm", userInfo.loadUserInfo().last().data?.defaultBuildingUuid)
    }

    @Test
    fun loadsTheHomeFeedPage() = runBlocking {
        signIn()
        val repository = HomeScreenContentRepositoryImpl(f.context, f.prefs, homeService,
            HomeScreenContentModule.provideHomeScreenContentDao(home), HomeScreenContentModule.provideHomeContentDao(home),
            f.logger)

        // toList collects every emission and last takes the final one. orEmpty turns a null result
        // into an empty list, so the name check fails instead of throwing.
        val page = repository.loadHomeScreenContent("b-1000-harbor", 0).toList().last().data.orEmpty()

        // The app asks for the active categories ordered by name, descending.
        assertEquals(listOf("Perks", "Events", "Community", "Building news"), page.map { it.name })
        // Index 1 is Events in that order.
        assertTrue(page[1].contents.orEmpty().any { it.title == "Rooftop yoga" })
    }

    @Test
    fun loadsHomeContentThroughTheConfiguredUrls() = runBlocking {
        signIn()
        val repository = HomeScreenContentRepositoryImpl(f.context, f.prefs, homeService,
            HomeScreenContentModule.provideHomeScreenContentDao(home), HomeScreenContentModule.provideHomeContentDao(home),
            f.logger)

        // The URL templates of assets/home_screen_config.json: the building goes into both.
        val categories = repository.loadHomeContent(LoadHomeContentRequestEntity("b-1000-harbor",
            "api/tenant/v1/buildings/{buildingUuid}/categories", CategoryTypeEntity.Events, 10, 0,
            "api/tenant/v2/buildings/{buildingUuid}/categories/{categoryUuid}/content", 10, 0))

        // single fails unless exactly one category named Events is returned.
        assertTrue(categories.single { it.name == "Events" }.contents.orEmpty().any { it.title == "Rooftop yoga" })
    }

    @Test
    fun rsvpIsReflectedInTheEvent() = runBlocking {
        signIn()
        val events = EventsRepositoryImpl(homeService, HomeScreenContentModule.provideEventsDao(home))

        events.acceptAttendance("b-1000-harbor", "e-yoga")

        val event = events.loadEvent("e-yoga").toList().last().data
        // The signed-in account is the event's only attendant.
        assertEquals(listOf("u-5001-alice"), event?.data?.attendants)
    }

    @Test
    fun expiredTokenIsRefreshedThroughTheInterceptor() = runBlocking {
        val first = signIn().token
        // An hour later on both clocks: the app refreshes (old token as the raw Authorization
        // value, refresh token in the body) before the request, and the stand-in rotates the pair.
        backend.state.advanceClock(3601)
        // The expiry is compared as epoch milliseconds; one second in the past makes the stored
        // token count as expired before the next request.
        f.tokenProvider.tokenExpiresIn = System.currentTimeMillis() - 1_000L

        val user = userInfo.loadUserInfo().last().data

        assertEquals("alice@northwind.example", user?.email)
        // The request succeeds and the stored token has changed, which shows the call went through
        // a refresh.
        assertNotEquals(first, f.tokenProvider.token)
    }
}
