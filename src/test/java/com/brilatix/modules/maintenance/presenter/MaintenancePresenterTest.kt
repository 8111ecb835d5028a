package com.brilatix.modules.maintenance.presenter

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.modules.home.ModuleRoutes
import com.brilatix.modules.maintenance.contract.MaintenanceContract
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** During maintenance only native mobile access opens, in the module the stored integration names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MaintenancePresenterTest {

    private val opened = mutableListOf<String>()

    private inline fun <reified T> recorder(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            opened += method.name
            null
        } as T

    private fun module(type: String, route: String?) =
        TraitEntity("uuid", type, null, null, null, "Doors", null, null, 1, route, null, null, null, null, null, null, null, null)

    @Test
    fun mobileAccessOpensTheStoredIntegration() {
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("test", Context.MODE_PRIVATE)
        val presenter = MaintenancePresenter(
            recorder<MaintenanceContract.Router>(), recorder(), recorder(), recorder(), recorder(), prefs,
            recorder(), CoroutineScope(Dispatchers.Unconfined), recorder()
        )
        val mobileAccess = module("NATIVE", ModuleRoutes.MOBILE_ACCESS.routeName)

        presenter.handleModuleClick(module("WEB", ModuleRoutes.MOBILE_ACCESS.routeName))
        presenter.handleModuleClick(mobileAccess)
        prefs.edit().putString("macIntegrationName", "genea").putBoolean("enableGoogleWallet", true).commit()
        presenter.handleModuleClick(mobileAccess)

        assertEquals(listOf("openHidModule", "openHidWalletModule"), opened)
    }
}
