/*
 * Builds NavigationCommandHandlerImpl by hand from real repositories backed by DataLayerFixture,
 * and passes it recording proxies as its router and navigator. Three links with different schemes
 * are sent through handleNativeLinkNavigationCommand one after another. The test then checks the
 * recorded method names in order and that the mock server got no request. Both proxies write to
 * the same list, so the check fixes the order of the calls but not which proxy received each one.
 */
package com.brilatix.modules.navigation.command

import android.app.Application
import com.brilatix.app.data.amenities.di.AmenitiesModule
import com.brilatix.app.data.amenities.repositories.AmenitiesRepositoryImpl
import com.brilatix.app.data.buildings.di.BuildingsModule
import com.brilatix.app.data.buildings.repositories.BuildingsPublicRepositoryImpl
import com.brilatix.app.data.support.DataLayerFixture
import com.brilatix.app.data.theme.di.ThemeModule
import com.brilatix.app.data.theme.repositories.ThemeRepositoryImpl
import com.brilatix.app.data.userinfo.di.UserInfoModule
import com.brilatix.app.data.userinfo.repositories.UserInfoRepositoryImpl
import com.brilatix.app.di.info.DefaultBuildingUuidProviderImpl
import com.brilatix.app.di.info.ZendeskCredentialsProviderImpl
import com.brilatix.core.data.repository.coroutines.CoroutinesModule
import com.brilatix.core.entities.navigation.NavigationCommandEntity
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A native-link command goes to the app its scheme names; anything else to the external deep link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationCommandHandlerImplTest {

    /**
     * Provides prefs, DAOs, interceptors, a logger and the mock server that is checked at the end.
     */
    private val f = DataLayerFixture()

    @After
    fun tearDown() = f.close()

    /**
     * Shared by every recorder: the names of all proxied calls, in the order they were made.
     */
    private val opened = mutableListOf<String>()

    /**
     * The router and navigator stay recorders: NavigationCommandRouterImpl is out of the build (it opens
     * the app's screens) and the navigator is the main activity, which can't be built here.
     */
    private inline fun <reified T> recorder(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            opened += method.name
            // Every recorded call returns null, so the handler gets back no value from the router
            // or the navigator.
            null
        } as T

    @Test
    fun nativeLinkOpensTheAppItsSchemeNames() {
        // Both services are shared by the repositories below, and all of them send through the
        // fixture's interceptors to its mock server.
        val userInfoService = UserInfoModule.provideApiService(f.baseUrlInterceptor, f.authHeaderInterceptor,
            f.universalHeaderInterceptor, f.languageParameterInterceptor, f.chuckerInterceptor)
        val buildingsService = BuildingsModule.provideApiService(f.baseUrlInterceptor, f.authHeaderInterceptor,
            f.universalHeaderInterceptor, f.languageParameterInterceptor, f.chuckerInterceptor)
        val buildings = BuildingsPublicRepositoryImpl(buildingsService, f.userInfoDao, f.buildingsDao, userInfoService,
            f.logger, CoroutinesModule.provideCoroutineScope(), CoroutinesModule.provideCoroutineDispatchers())
        // The same user-info repository serves the Zendesk credentials provider and the handler.
        val userInfo = UserInfoRepositoryImpl(f.context, userInfoService, f.userInfoDao, f.prefs, f.logger)
        // The default building comes from the buildings repository that is also passed to the
        // handler.
        val defaultBuilding = DefaultBuildingUuidProviderImpl(buildings)
        // The Unconfined scope runs the handler's launched coroutines on this thread until they
        // first suspend.
        val handler = NavigationCommandHandlerImpl(
            f.context, recorder<NavigationCommandRouter>(), f.prefs,
            ZendeskCredentialsProviderImpl(f.context, userInfo, defaultBuilding),
            AmenitiesRepositoryImpl(
                AmenitiesModule.provideApiService(f.baseUrlInterceptor, f.authHeaderInterceptor,
                    f.universalHeaderInterceptor, f.languageParameterInterceptor, f.chuckerInterceptor),
                AmenitiesModule.provideDao(AmenitiesModule.provideDataBase(f.context))
            ),
            defaultBuilding, buildings,
            ThemeRepositoryImpl(
                f.context,
                ThemeModule.provideApiService(f.baseUrlInterceptor, f.authHeaderInterceptor,
                    f.universalHeaderInterceptor, f.languageParameterInterceptor, f.chuckerInterceptor),
                ThemeModule.provideDao(ThemeModule.provideDataBase(f.context)), f.logger
            ),
            userInfo,
            CoroutineScope(Dispatchers.Unconfined), CoroutinesModule.provideCoroutineDispatchers()
        )
        // The navigator is a recorder too, and it writes into the same list as the router.
        val navigator = recorder<FragmentNavigator>()

        // One link of each kind: a phone number, a map query and a web page.
        listOf("tel:+15550100", "geo:0,0?q=office", "https://example.com/page").forEach {
            // The link is the entity's second argument; the other two are null.
            handler.handleNativeLinkNavigationCommand(
                NavigationCommandEntity(null, it, null), navigator
            )
        }

        // tel gives the dialer, geo gives the map app and https falls through to the external deep
        // link. Each call is recorded in turn.
        assertEquals(listOf("openDialerApp", "openGeoApp", "openExternalDeeplink"), opened)
        // Routing a link needs no data: nothing reached the backend.
        assertEquals(0, f.server.requestCount)
    }
}
