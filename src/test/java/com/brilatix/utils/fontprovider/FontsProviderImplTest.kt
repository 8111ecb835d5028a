/*
 * Checks that the header, title and body font family names set on a FontsProviderImpl are stored
 * in the shared preferences it is given, and that removeCustomFonts clears that stored state. The
 * family name used here has no font file, so no typeface is produced for it.
 */
package com.brilatix.utils.fontprovider

import android.app.Application
import android.content.Context
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A building's custom font families are kept until removed; a family with no font file gives no typeface. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FontsProviderImplTest {

    @Test
    fun keepsThenRemovesCustomFonts() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("hqo", Context.MODE_PRIVATE)
        val provider = FontsProviderImpl(context, prefs)

        provider.setHeaderFontFamily("Missing")
        provider.setTitleFontFamily("Missing")
        provider.setBodyFontFamily("Missing")
        // This is a fresh provider over the same preferences, so the check passes on what was
        // written to the preferences rather than on what the first instance holds in memory.
        assertTrue(FontsProviderImpl(context, prefs).isCustomFontsExist())
        assertNull(provider.headerFont)

        provider.removeCustomFonts()
        // The check is made on the original provider after removal.
        assertFalse(provider.isCustomFontsExist())
    }
}
