/*
 * One Function1 covering seven handlers chosen by classId. Most ignore their argument and return
 * Unit. One draws a circle in the alert icon background color, and another hands a string to
 * InvitationCodeView as an invitation code. The default returns its argument unchanged.
 */
package com.brilatix.listui.ui

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AnnotatedString
import com.brilatix.listui.entities.AccessCardSelectorEntity
import com.brilatix.listui.theme.BottomAlertViewIconBackgroundColor
import com.brilatix.mobileaccess.views.InvitationCodeView

// classId selects which of the merged lambdas runs.
class CardScreenLambda8(private val classId: Int) : Function1<Any?, Any?> {
    /**
     * Branches 4 and 5 both take a String. Branch 4 processes it as an invitation code and returns
     * the handler's result, while branch 5 discards it. Any classId above 5 or below 0 returns p1
     * itself, null included.
     */
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> {
                return invoke(p1 as AccessCardSelectorEntity)
            }
            1 -> {
                return invoke(p1 as DrawScope)
            }
            2 -> {
                return onGeneaSelection(p1 as AccessCardSelectorEntity)
            }
            3 -> {
                return invoke(p1 as AnnotatedString.Range<*>?)
            }
            4 -> {
                return invoke(p1 as String)
            }
            5 -> {
                return onUri(p1 as String)
            }
            else -> return identity(p1)
        }
    }
    
    private fun invoke(id: AccessCardSelectorEntity) {
    }
    
    private fun invoke(data: DrawScope) {
        // drawCircle's defaults are used, so the circle is centred in the draw area with a radius
        // of half its smaller side. A 48 by 32 area, for example, gets a radius of 16.
        data.drawCircle(color = BottomAlertViewIconBackgroundColor)
    }
    
    private fun onGeneaSelection(invitation: AccessCardSelectorEntity) {
    }
    
    private fun invoke(range: AnnotatedString.Range<*>?) {
    }
    
    private fun invoke(code: String): Any? {
        return InvitationCodeView.handleInvitationCode(code)
    }
    
    private fun onUri(uri: String) {
    }
    
    private fun <T> identity(p1: T): T {
        return p1
    }
}
