/*
 * Inflates a BannerView, configures it as a warning with a message and a visible button, and
 * checks the title text, the button text and the button's visibility.
 */
package com.brilatix.core.views

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.appcompat.R as AppCompatR
import androidx.appcompat.view.ContextThemeWrapper
import com.brilatix.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The banner shows the message and button it is given. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BannerViewTest {

    @Test
    fun showsMessageAndButton() {
        // Gives the view an AppCompat theme to inflate against.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), AppCompatR.style.Theme_AppCompat_Light)
        val banner = BannerView(context)

        banner.setBannerConfig(BannerView.BannerType.WARNING, "You are offline", "Retry", buttonVisible = true)

        assertEquals("You are offline", banner.findViewById<TextView>(R.id.bannner_title).text.toString())
        val button = banner.findViewById<TextView>(R.id.banner_button)
        assertEquals("Retry", button.text.toString())
        assertEquals(View.VISIBLE, button.visibility)
    }
}
