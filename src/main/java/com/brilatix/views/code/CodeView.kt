/*
 * Lays out a horizontal row of CodeEditText cells and coordinates them as one code input. The
 * cells are created in the constructor, and the code is rebuilt on demand by joining their text in
 * order. Focus is steered to the first empty cell and advances after a digit is typed. It steps
 * back on delete, and the keyboard is hidden once the last cell is filled. setCodeFilledListener
 * attaches watchers only to the cells that exist when it is called.
 */
package com.brilatix.views.code

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.brilatix.core.utils.extensions.hideKeyboard
import com.brilatix.core.utils.extensions.showKeyboard

class CodeView : LinearLayoutCompat, CodeInputParent {

    private var count = DEFAULT_COUNT

    constructor(context: Context) : super(context) {
        isFocusableInTouchMode = true
        orientation = HORIZONTAL
        count = DEFAULT_COUNT
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet) {
        isFocusableInTouchMode = true
        orientation = HORIZONTAL
        count = DEFAULT_COUNT
        init()
    }

    /**
     * The range is inclusive, so with count 3 it builds four cells, indices 0 to 3; width 0 plus
     * weight 1 splits the row equally.
     */
    private fun fillLayout() {
        removeAllViewsInLayout()
        (START_POSITION..count).forEach { index ->
            val child = CodeEditText(context)
            child.order = index
            val layoutParams = LayoutParams(
                CHILD_WIDTH,
                LayoutParams.WRAP_CONTENT
            )
            layoutParams.weight = DEFAULT_WEIGHT
            child.layoutParams = layoutParams
            addView(child)
        }
    }

    /**
     * getChildAt returns null for an index outside 0 until childCount, which setFocus and
     * onDeletePressed rely on at both ends of the row.
     */
    private fun getChildView(index: Int): CodeEditText? = getChildAt(index) as CodeEditText?

    private fun init() {
        fillLayout()
        getChildView(START_POSITION)?.requestFocus()
    }

    private fun isSelectedFirstFieldEmptyCode(editText: CodeEditText): Boolean {
        // When nothing has been entered, code.length is 0, so only cell 0 matches and the keyboard
        // is shown.
        return editText.order == code.length && code.isBlank()
    }

    private fun isSelectedViewFurtherPossible(editText: CodeEditText): Boolean {
        // True when the cell is at or beyond the first empty position; with code "12", cells 2 and
        // 3 qualify.
        return editText.order > code.length - 1
    }

    private fun setAfterTextChangedAction(action: () -> Unit) {
        (START_POSITION until childCount)
            .forEach { i ->
                getChildView(i)?.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        action()
                    }

                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                })
            }
    }

    override fun focusChange(view: View?) {
        val editText = view as CodeEditText
        if (isSelectedViewFurtherPossible(editText)) {
            setFocus()
        }

        if (isSelectedFirstFieldEmptyCode(editText)) {
            showKeyboard()
        }
    }

    val code: String
        get() {
            val codeBuilder = StringBuilder()
            (START_POSITION until childCount)
                .forEach { i ->
                    codeBuilder.append(getChildView(i)?.text.toString())
                }

            return codeBuilder.toString()
        }

    override fun onDeletePressed(view: CodeEditText) {
        // For cell 0 the previous index is -1, so no cell receives focus and only the text is
        // cleared.
        view.order.run {
            getChildView(this)?.setText("")
            getChildView(this - 1)?.requestFocus()
        }
    }

    override fun onKeyPressed(view: CodeEditText) {
        getChildView(view.order + 1).let {
            if (it != null) {
                it.requestFocus()
            } else {
                hideKeyboard()
            }
        }
    }

    /**
     * Each call adds another watcher to every cell, so callbacks from earlier calls keep firing
     * too.
     */
    fun setCodeFilledListener(isCodeFilled: (Boolean) -> Unit) {
        setAfterTextChangedAction {
            // With count 3 there are four cells, so this reports true only when the code has
            // length 4.
            isCodeFilled(code.length -1 == count)
        }
    }

    override fun setFocus() {
        // Index code.length is the first empty cell when cells fill left to right; once all are
        // filled it is out of range, and the last cell gets focus instead.
        getChildView(code.length).let {
            (it ?: getChildView(childCount - 1)).let { focusView ->
                focusView?.requestFocus()
            }
        }
    }

    companion object {
        const val DEFAULT_COUNT = 3
        const val START_POSITION = 0
        const val DEFAULT_WEIGHT = 1f
        const val CHILD_WIDTH = 0
    }

}
