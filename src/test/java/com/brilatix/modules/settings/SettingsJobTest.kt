package com.brilatix.modules.settings

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.brilatix.R
import com.brilatix.core.utils.extensions.getSelectedLanguage
import com.brilatix.modules.languagepicker.v1.view.LanguagesV1Activity
import com.brilatix.modules.languagepicker.v2.view.LanguagesV2Activity
import com.brilatix.modules.main.adapter.TabPageAdapter
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.opensourcelicenses.view.OpenSourceLicensesFragment
import com.brilatix.modules.profile.view.ProfileFragment
import com.brilatix.modules.settings.view.SettingsActivity
import com.brilatix.modules.settings.view.SettingsFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import com.brilatix.start.AppHost
import com.brilatix.utils.PreferencesUtils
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

/**
 * A returning user's settings: the drawer (opened by home's hamburger) leads to Settings, whose rows open what
 * they name; its licences list opens a licence; the profile's language picker applies a language.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {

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

    /** The address and title a started web view was given. */
    private fun webPage(intent: Intent?): Pair<String?, String?> {
        assertEquals(CombinedWebViewActivity::class.java.name, intent?.component?.className)
        return intent!!.getStringExtra("BaseWebViewFragment.ARGUMENT_URL_TO_LOAD") to
            intent.getStringExtra("com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE")
    }

    /**
     * Home's header shows the building's logo, and its hamburger once the header collapses: the user scrolls
     * home's content up and taps the hamburger, which opens the drawer; its Settings item opens the settings screen.
     */
    private fun openSettings(): SettingsFragment {
        host.run(6)
        val main = host.screen() as MainFragment
        val drawer = main.viewHolder!!.drawerLayout!!
        // A finger drags home's content up from the middle of its shown part: it scrolls under the header, which collapses
        // (the layout asked for as the drag takes the hamburger off is done between the moves, as on a device).
        val content = main.requireView().findViewById<View>(R.id.home_screen_content_list)
        val top = IntArray(2).also(content::getLocationInWindow)[1]
        host.dragUp(host.main.get(), 250f, content.width / 2f, (top + main.requireView().findViewById<View>(R.id.home_root).height) / 2f)
        host.run(1)
        val toolbar = main.requireView().findViewById<Toolbar>(R.id.home_toolbar)
        assertNotNull("the collapsed header shows the hamburger", toolbar.navigationIcon)
        val hamburger = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }
        hamburger.performClick()
        host.run(1)
        // Robolectric draws no frames: the drawer's slide is stepped as a drawn frame steps it.
        drawer.computeScroll()
        host.settle()
        assertTrue("the drawer is open", drawer.isDrawerOpen(Gravity.START))
        tap(main.viewHolder!!.navigationView!!, "Settings")
        return started<SettingsActivity>(host.main.get()).supportFragmentManager.fragments.last() as SettingsFragment
    }

    @Test
    fun drawerOpensSettingsWhoseRowsOpenWhatTheyName() {
        val settings = openSettings()
        val activity = settings.requireActivity()
        settings.binding.settingsTermsOfService.performClick()
        assertEquals("https://www.officeapp.example/legal/terms-of-service/" to "settings_Terms_Of_Service",
            webPage(shadowOf(activity).nextStartedActivity))
        settings.binding.settingsPrivacyPolicy.performClick()
        assertEquals("https://www.officeapp.example/legal/privacy-policy/" to "settings_Privacy_Policy",
            webPage(shadowOf(activity).nextStartedActivity))
        // The language row shows the app's language and lists the app's languages; French is picked, stored and
        // the app restarts.
        tap(settings.requireView(), "English")
        val languages = started<LanguagesV1Activity>(activity)
        assertEquals(11, languages.findViewById<RecyclerView>(R.id.languages_list).adapter!!.itemCount)
        tap(languages.window.decorView, "French")
        assertEquals(MainActivity::class.java.name, shadowOf(languages).nextStartedActivity?.component?.className)
        assertEquals("fr-FR", PreferencesUtils.getSharedPreferences(host.app, "hqo_secret_pref").getSelectedLanguage()?.languageCode)

        settings.binding.settingsOpenSource.performClick()
        host.settle()
        assertTrue(activity.supportFragmentManager.fragments.last() is OpenSourceLicensesFragment)
    }

    @Test
    fun licencesListedWithTitleAndOneOpens() {
        val settings = openSettings()
        settings.binding.settingsOpenSource.performClick()
        host.run(2)
        val licences = settings.requireActivity().supportFragmentManager.fragments.last() as OpenSourceLicensesFragment
        assertEquals("EXAMPLEBRAND open source licenses", licences.binding.toolbar.title)
        assertTrue(host.find(licences.binding.openSourceLicensesList, "DejaVu Fonts 2.37")?.isShown == true)
        tap(licences.binding.openSourceLicensesList, "OkHttp 4.12.0")
        assertEquals("https://www.apache.org/licenses/LICENSE-2.0.txt" to "OkHttp 4.12.0",
            webPage(shadowOf(settings.requireActivity()).nextStartedActivity))
    }

    @Test
    fun profileLanguagePickerAppliesTheLanguage() {
        host.run(6)
        val main = host.screen() as MainFragment
        main.requireView().findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.bottom_nav_profile
        host.settle()
        val profile = (main.requireView().findViewById<ViewPager>(R.id.view_pager).adapter as TabPageAdapter).currentFragment as ProfileFragment
        profile.binding.newProfileLanguageButton.performClick()

        val picker = started<LanguagesV2Activity>(host.main.get())
        val spinner = picker.findViewById<Spinner>(R.id.language_selection_spinner)
        assertEquals(11, spinner.adapter.count)
        spinner.setSelection((0 until spinner.adapter.count).first { spinner.adapter.getItem(it) == "German" })
        host.settle()
        picker.findViewById<TextView>(R.id.language_selection_button).performClick()
        host.settle()

        // The app restarts on the language, which the profile's language row shows.
        val restarted = started<MainActivity>(picker)
        host.run(6)
        val main2 = host.screen(restarted) as MainFragment
        main2.requireView().findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.bottom_nav_profile
        host.run(1)
        val profile2 = (main2.requireView().findViewById<ViewPager>(R.id.view_pager).adapter as TabPageAdapter).currentFragment as ProfileFragment
        assertEquals("App language: German", profile2.binding.newProfileLanguageButton.findViewById<TextView>(R.id.title).text.toString())
    }
}
