/*
 * Shows NoConnectionDialogFragment in a Robolectric activity and checks its texts and its retry
 * behaviour. The host activity doubles as the component provider that the fragment asks for its
 * dependencies. Its component fills in a presenter backed by fake localized strings, a fonts
 * provider and a customizations provider. The test shows the dialog, drains the main looper so the
 * dialog is created and its strings delivered, then reads the bound views and clicks Retry.
 */
package com.brilatix.core.modules.connectivity.noconnection.view

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.brilatix.app.di.info.DefaultModuleCustomizationsProviderImpl
import com.brilatix.core.modules.connectivity.noconnection.di.NoConnectionDialogComponent
import com.brilatix.core.modules.connectivity.noconnection.di.NoConnectionDialogComponentProvider
import com.brilatix.core.modules.connectivity.noconnection.presenter.NoConnectionDialogPresenter
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.utils.fontprovider.FontsProviderImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The no-connection dialog shows its localized texts, and Retry shows progress and calls back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NoConnectionDialogFragmentTest {

    /**
     * The fragment obtains its component from this activity, so the fakes below take the place of
     * real injection.
     */
    class HostActivity : FragmentActivity(), NoConnectionDialogComponentProvider {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate so that AppCompat widgets in the dialog can
            // resolve their attributes.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
            super.onCreate(savedInstanceState)
        }

        override fun provideNoConnectionDialogComponent(fragment: NoConnectionDialogFragment) =
            object : NoConnectionDialogComponent {
                override fun inject(fragment: NoConnectionDialogFragment) {
                    val strings = object : LocalizedStringsProvider {
                        // getValue echoes the key. getValues ignores the keys asked for and always
                        // returns this two-entry map, which supplies the title and button texts
                        // checked below.
                        override fun getValue(key: String, success: (String) -> Unit) = success(key)
                        override fun getValues(keys: List<String>, success: (Map<String, String>) -> Unit) =
                            success(mapOf("constants_Uh_Oh" to "Uh oh", "Retry" to "Try again"))
                    }
                    fragment.presenter = NoConnectionDialogPresenter(strings)
                    fragment.fontsProvider = FontsProviderImpl(this@HostActivity, getSharedPreferences("hqo", Context.MODE_PRIVATE))
                    fragment.customizationsProvider = DefaultModuleCustomizationsProviderImpl(this@HostActivity)
                }
            }
    }

    @Test
    fun showsTextsAndRetries() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        var retried = false
        val dialog = NoConnectionDialogFragment.newInstance(NoConnectionDialogFragment.DialogType.NO_CONNECTION_RETRY)
            .apply { repeatButtonCallback = { retried = true } }

        dialog.show(activity.supportFragmentManager, "no-connection")
        // Showing the dialog is a fragment transaction, and idling the main looper commits it and
        // runs view creation before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Uh oh", dialog.binding.dialogTitle.text.toString())
        assertEquals("Try again", dialog.binding.dialogRetryButton.text.toString())
        dialog.binding.dialogRetryButton.performClick()
        assertTrue(retried)
        // Besides calling back, a retry switches on the full-screen progress view.
        assertEquals(View.VISIBLE, dialog.binding.dialogFullScreenProgress.visibility)
    }
}
