/*
 * Builds a MaintenancePresenter by hand from real repositories, which run against the
 * DataLayerFixture's stores, interceptors and mock server. Its router is a dynamic proxy that
 * records the name of each method called on it. Three module clicks are made, and stored
 * preferences change between the second and third. The test then checks which router methods ran,
 * in order, and that no request reached the server.
 */
package com.brilatix.modules.maintenance.presenter

import android.app.Application
import com.brilatix.app.data.buildings.di.BuildingsModule
import com.brilatix.app.data.buildings.repositories.BuildingsPublicRepositoryImpl
import com.brilatix.app.data.localization.provider.LocalizedStringsProviderImpl
import com.brilatix.app.data.support.DataLayerFixture
import com.brilatix.app.data.track.di.TrackModule
import com.brilatix.app.data.track.repositories.TrackRepositoryImpl
import com.brilatix.app.data.traits.di.TraitsModule
import com.brilatix.app.data.traits.repositories.UtilityButtonsRepositoryImpl
import com.brilatix.app.data.userinfo.di.UserInfoModule
import com.brilatix.app.di.info.DefaultModuleCustomizationsProviderImpl
import com.brilatix.app.interceptors.FixContentTypeHeaderInterceptor
import com.brilatix.core.data.repository.coroutines.CoroutinesModule
import com.brilatix.core.interceptors.NetworkConnectionInterceptor
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.modules.home.ModuleRoutes
import com.brilatix.modules.maintenance.contract.MaintenanceContract
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** During maintenance only native mobile access opens, in the module the stored integration names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MaintenancePresenterTest {

    /**
     * The fixture supplies preferences, DAOs, interceptors, a logger and a mock server whose
     * request count is checked at the end.
     */
    private val f = DataLayerFixture()
    /**
     * Names of the router methods called, in the order they were called.
     */
    private val opened = mutableListOf<String>()

    /**
     * Closes the fixture after each test.
     */
    @After
    fun tearDown() = f.close()

    /** The router is the screen side (its fragment can't be built here): it records what opens. */
    private val router = Proxy.newProxyInstance(
        MaintenanceContract.Router::class.java.classLoader, arrayOf(MaintenanceContract.Router::class.java)
    ) { _, method, _ -> opened += method.name; null } as MaintenanceContract.Router

    /**
     * Makes a module with the given type and route, the fixed uuid "uuid" and the title "Doors".
     * The remaining positions are left null except the 1.
     */
    private fun module(type: String, route: String?) =
        TraitEntity("uuid", type, null, null, null, "Doors", null, null, 1, route, null, null, null, null, null, null, null, null)

    @Test
    fun mobileAccessOpensTheStoredIntegration() {
        val prefs = f.prefs
        // The user-info and buildings services are built once and shared by the repositories
        // below. Every service uses the fixture's interceptors, so all requests go to its mock
        // server.
        val userInfoService = UserInfoModule.provideApiService(f.baseUrlInterceptor, f.authHeaderInterceptor,
            f.universalHeaderInterceptor, f.languageParameterInterceptor, f.chuckerInterceptor)
        val buildingsService = BuildingsModule.provideApiService(f.baseUrlInterceptor, f.authHeaderInterceptor,
            f.universalHeaderInterceptor, f.languageParameterInterceptor, f.chuckerInterceptor)
        // With an Unconfined scope, coroutines launched by the presenter run on the calling thread
        // until they first suspend. So a click's routing is expected to finish before the next
        // line runs.
        val presenter = MaintenancePresenter(
            router,
            BuildingsPublicRepositoryImpl(buildingsService, f.userInfoDao, f.buildingsDao, userInfoService, f.logger,
                CoroutinesModule.provideCoroutineScope(), CoroutinesModule.provideCoroutineDispatchers()),
            UtilityButtonsRepositoryImpl(
                prefs,
                TraitsModule.provideApiService(f.baseUrlInterceptor, f.authHeaderInterceptor,
                    f.universalHeaderInterceptor, f.languageParameterInterceptor, f.chuckerInterceptor),
                TraitsModule.provideDao(TraitsModule.provideDataBase(f.context)),
                f.logger
            ),
            DefaultModuleCustomizationsProviderImpl(f.context),
            LocalizedStringsProviderImpl(f.context),
            prefs,
            TrackRepositoryImpl(
                TrackModule.provideApiService(f.baseUrlInterceptor, f.authHeaderInterceptor, f.universalHeaderInterceptor,
                    f.languageParameterInterceptor, NetworkConnectionInterceptor(f.context), f.chuckerInterceptor,
                    FixContentTypeHeaderInterceptor()),
                prefs, f.context, f.userInfoDao, f.buildingsDao, userInfoService, buildingsService,
                f.tokenProvider, CoroutinesModule.provideCoroutineScope(), CoroutinesModule.provideCoroutineDispatchers()
            ),
            CoroutineScope(Dispatchers.Unconfined), CoroutinesModule.provideCoroutineDispatchers()
        )
        // The same NATIVE mobile-access module is clicked twice, before and after the preferences
        // change.
        val mobileAccess = module("NATIVE", ModuleRoutes.MOBILE_ACCESS.routeName)

        // The WEB module has the same route but a different type.
        presenter.handleModuleClick(module("WEB", ModuleRoutes.MOBILE_ACCESS.routeName))
        presenter.handleModuleClick(mobileAccess)
        // commit() writes synchronously, so the next click reads the integration name and wallet
        // flag.
        prefs.edit().putString("macIntegrationName", "genea").putBoolean("enableGoogleWallet", true).commit()
        presenter.handleModuleClick(mobileAccess)

        // Three clicks must produce exactly these two router calls, in this order. One click
        // therefore reaches the router not at all.
        assertEquals(listOf("openHidModule", "openHidWalletModule"), opened)
        // A click only routes: nothing reached the backend.
        assertEquals(0, f.server.requestCount)
    }
}
