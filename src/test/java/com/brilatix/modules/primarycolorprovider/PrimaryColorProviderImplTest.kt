/*
 * Writes both theme colours into the "theme" preferences first, then asks one provider for each,
 * passing the same preferences and context, so the provider's result depends only on what was
 * stored.
 */
package com.brilatix.modules.primarycolorprovider

import android.app.Application
import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import com.brilatix.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The theme colour stored by the theme load wins; an empty one falls back to the app's colour. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrimaryColorProviderImplTest {

    @Test
    fun storedThemeColourWinsAndEmptyFallsBack() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val prefs = context.getSharedPreferences("theme", Context.MODE_PRIVATE)
        // commit() writes synchronously, so both values are stored before the provider reads them;
        // the secondary value is deliberately empty.
        prefs.edit().putString("themePrimaryColor", "#FF0000").putString("themeSecondaryColor", "").commit()
        val provider = PrimaryColorProviderImpl()

        // The stored "#FF0000" is expected back as Color.RED, the opaque red ARGB int.
        assertEquals(Color.RED, provider.getPrimaryColor(prefs, context))
        // With the empty stored string, the expected value is the color_secondary resource
        // resolved through the context.
        assertEquals(ContextCompat.getColor(context, R.color.color_secondary), provider.getSecondaryColor(prefs, context))
    }
}
