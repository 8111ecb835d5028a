/*
 * Drives a four-cell CodeInputView through its text fields and checks the joined code, held in a
 * shared state object, after each edit. Each edit is followed by waitForIdle so the composition
 * has written the new value into code before it is read.
 */
package com.brilatix.listui.ui

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.text.input.KeyboardType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The code cells together give the code: a digit typed into a cell stands at that cell's place in it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CodeInputViewTest {

    @get:Rule(order = 0)
    val hostActivity = ComponentActivityDeclared()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun aCorrectedCellChangesItsOwnDigitInTheCode() {
        // The view writes the joined code here, and the test reads it directly instead of reading
        // the cells.
        val code = mutableStateOf("")
        compose.setContent {
            CodeInputView(
                modifier = Modifier,
                length = 4,
                pattern = Regex("[0-9]"),
                keyboardType = KeyboardType.Number,
                code = code,
                onActionDone = {}
            )
        }
        // Every node with a set-text action is a cell, taken in composition order, so index i is
        // the i-th digit position.
        val cells = compose.onAllNodes(hasSetTextAction())
        "1234".forEachIndexed { i, digit -> cells[i].performTextReplacement("$digit") }
        compose.waitForIdle()
        assertEquals("1234", code.value)

        // The user clears the second cell and types 7 there instead.
        cells[1].performTextClearance()
        compose.waitForIdle()
        // Clearing the second cell shortens the code to three digits instead of leaving a gap.
        assertEquals("134", code.value)
        cells[1].performTextReplacement("7")
        compose.waitForIdle()
        assertEquals("1734", code.value)
    }
}
