/*
 * Fills each cell of a CodeView attached to a bare activity with one digit. It then checks that
 * focus moves forward after each digit, that the code property joins the cells in order, and that
 * the filled listener's last report is true.
 */
package com.brilatix.views.code

import android.app.Activity
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Typing a digit moves on to the next cell; the cells together give the code, and a full code is reported. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CodeViewTest {

    @Test
    fun typedDigitsFormTheCode() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val codeView = CodeView(activity)
        activity.setContentView(codeView)
        // Every report of the listener is kept, and only the last one is asserted.
        val filled = mutableListOf<Boolean>()
        codeView.setCodeFilledListener { filled += it }

        (0 until codeView.childCount).forEach { i ->
            (codeView.getChildAt(i) as CodeEditText).setText("${i + 1}")
            // Cell i gets digit i + 1. The last cell has no successor, so the focus check is
            // skipped for it.
            if (i + 1 < codeView.childCount) assertTrue(codeView.getChildAt(i + 1).isFocused)
        }

        // Four cells holding 1, 2, 3 and 4 give "1234".
        assertEquals("1234", codeView.code)
        assertEquals(true, filled.last())
    }
}
