package com.brilatix.modules.navigation.command

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.brilatix.core.entities.navigation.NavigationCommandEntity
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A native-link command goes to the app its scheme names; anything else to the external deep link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationCommandHandlerImplTest {

    private val opened = mutableListOf<String>()

    private inline fun <reified T> recorder(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            opened += method.name
            null
        } as T

    @Test
    fun nativeLinkOpensTheAppItsSchemeNames() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val handler = NavigationCommandHandlerImpl(
            context, recorder(), context.getSharedPreferences("test", Context.MODE_PRIVATE),
            recorder(), recorder(), recorder(), recorder(), recorder(), recorder(),
            CoroutineScope(Dispatchers.Unconfined), recorder()
        )
        val navigator = recorder<FragmentNavigator>()

        listOf("tel:+15550100", "geo:0,0?q=office", "https://example.com/page").forEach {
            handler.handleNativeLinkNavigationCommand(NavigationCommandEntity(null, it, null), navigator)
        }

        assertEquals(listOf("openDialerApp", "openGeoApp", "openExternalDeeplink"), opened)
    }
}
