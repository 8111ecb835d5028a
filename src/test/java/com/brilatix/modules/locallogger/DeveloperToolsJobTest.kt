package com.brilatix.modules.locallogger

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.brilatix.R
import com.brilatix.modules.about.view.AboutThisAppActivity
import com.brilatix.modules.locallogger.details.view.LocalLoggerDetailsFragment
import com.brilatix.modules.locallogger.main.LocalLoggerActivity
import com.brilatix.modules.main.adapter.TabPageAdapter
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.profile.view.ProfileFragment
import com.brilatix.start.AppHost
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Developer tools: the About screen's version tapped five times asks for the PIN; the logger switch turns
 * logging on and the app restarts; the profile's logger opens the logs, one log's details and an export.
 */
@RunWith(RobolectricTestRunner::class)
class DeveloperToolsJobTest {

    private val host = AppHost().signedIn().launch()

    @After
    fun close() = host.close()

    /** The activity [from] started last, built and shown. */
    private inline fun <reified A : FragmentActivity> started(from: FragmentActivity): A {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(A::class.java.name, intent?.component?.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get().also { host.run(2) }
    }

    /** Taps the clickable view holding [text] under [root]. */
    private fun tap(root: View, text: String) { host.tap(root, text); host.settle() }

    /** The profile tab of the main screen in [activity]. */
    private fun profile(activity: FragmentActivity): ProfileFragment {
        host.run(6)
        val main = host.screen(activity) as MainFragment
        main.requireView().findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.bottom_nav_profile
        host.settle()
        return (main.requireView().findViewById<ViewPager>(R.id.view_pager).adapter as TabPageAdapter).currentFragment as ProfileFragment
    }

    @Test
    fun pinTurnsTheLoggerOnAndItShowsLogsDetailsAndExport() {
        tap(profile(host.main.get()).requireView(), "About this app")
        val about = started<AboutThisAppActivity>(host.main.get())
        // The screen's title and rows read its texts; the version reads "Version" and the app's version.
        assertEquals("About this app", about.title.toString())
        val rows = mapOf(R.id.about_app_tos_button to R.string.settings_Terms_Of_Service,
            R.id.about_app_pp_button to R.string.settings_Privacy_Policy, R.id.about_app_os_button to R.string.settings_Open_Source_Attributions)
        rows.forEach { (row, text) -> assertEquals(host.app.getString(text), about.findViewById<View>(row).findViewById<TextView>(R.id.title).text.toString()) }
        repeat(5) { host.tap(about.window.decorView, "Version 25.05.01") }
        val pin = ShadowDialog.getLatestDialog() as AlertDialog
        pin.findViewById<EditText>(R.id.developer_option_pin_input_edittext)!!.setText("9719")
        pin.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.settle()
        val switch = about.supportFragmentManager.findFragmentByTag("LocalLoggerSwitchDialogFragment") as DialogFragment
        switch.requireView().findViewById<View>(R.id.local_logger_switcher).performClick()

        // The app restarts; the profile shows its logger section: the switch's label and the row that opens the logger.
        val restarted = started<MainActivity>(about)
        val profile = profile(restarted)
        assertEquals(View.VISIBLE, profile.binding.newProfileLocalLoggerContainer.visibility)
        assertTrue(host.find(profile.binding.newProfileLocalLoggerContainer, "Local logging")?.isShown == true)
        tap(profile.binding.newProfileLocalLoggerContainer, "View logs")
        val logger = started<LocalLoggerActivity>(restarted)
        // The logger's rows are taller than the window: a finger's drags bring its last row whole into it.
        assertTrue("All SDKs in the window", host.dragUpTo(logger, host.find(logger.window.decorView, "All SDKs")!!))
        tap(logger.window.decorView, "All SDKs")
        val logs = logger.supportFragmentManager.fragments.last() as LocalLoggerDetailsFragment
        // The app's start logs its steps under "Authentication and SSO", the first one Embrace's start.
        tap(logs.binding.localLoggerDetails, "Embrace init")
        val details = logs.childFragmentManager.findFragmentByTag("LocalLoggerInfoFragment") as DialogFragment
        assertEquals("Authentication and SSO", details.requireView().findViewById<TextView>(R.id.dialog_title).text.toString())
        assertEquals("Export", details.requireView().findViewById<TextView>(R.id.export_action_button).text.toString())
        details.dismiss()
        host.settle()

        // Export shares a file of the listed logs.
        logs.binding.exportLogs.performClick()
        val chooser = shadowOf(logger).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser?.action)
        assertNotNull(chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java))
        val file = host.app.filesDir.listFiles()!!.single { it.name.startsWith("Logs for All SDKs") }
        assertTrue(file.readText().contains("[Authentication and SSO] Embrace init"))
        // Braze starts through the splash's BrazeListener, which logs it.
        assertTrue(file.readText().contains("[Authentication and SSO] Braze init"))
    }
}
