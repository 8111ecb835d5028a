package com.brilatix.views.code

import android.view.View

/**
 * The view holding a row of CodeEditText cells: told of focus, typed digits and deletes.
 */
interface CodeInputParent {
    fun focusChange(view: View?)

    fun onDeletePressed(view: CodeEditText)

    fun onKeyPressed(view: CodeEditText)

    fun setFocus()
}
