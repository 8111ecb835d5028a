package com.brilatix.mobileaccess.views.code

import android.view.View

/**
 * The layout that holds the CodeEditText fields of one code and moves the focus between them.
 */
interface CodeInputParent {
    fun focusChange(view: View?)

    fun onDeletePressed(view: CodeEditText)

    fun onKeyPressed(view: CodeEditText)

    fun setFocus()
}
