/*
 * Builds a horizontal row of equal-width CodeEditText cells and moves focus between them as cells
 * report typing, deletion and focus. The count attribute is read, the cells are created and the
 * first is focused, all during construction. The code is recomputed by joining cell texts in
 * order. Its length is used as the index of the first empty cell, which holds while cells are
 * filled left to right.
 */
package com.brilatix.mobileaccess.views.code

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.brilatix.core.utils.extensions.hideKeyboard
import com.brilatix.core.utils.extensions.showKeyboard
import com.brilatix.mobileaccess.R

class CodeView : LinearLayoutCompat, CodeInputParent {

    private var count = DEFAULT_COUNT
    private var attributes: AttributeSet? = null

    constructor(context: Context) : super(context) {
        this.apply {
            isFocusableInTouchMode = true
            orientation = HORIZONTAL
            init()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.apply {
            isFocusableInTouchMode = true
            orientation = HORIZONTAL
            attributes = attrs
            init()
        }
    }

    // The range is inclusive, so count + 1 digit fields are created.
    private fun fillLayout() {
        removeAllViewsInLayout()
        setCount(count)
        (START_POSITION..count).forEach {
            this.addView(
                CodeEditText(context).also { editText ->
                    editText.order = it
                    // Zero width with weight 1 splits the row width equally among the cells.
                    editText.layoutParams = LayoutParams(CHILD_WIDTH, ViewGroup.LayoutParams.WRAP_CONTENT).also { params ->
                        params.weight = DEFAULT_WEIGHT
                    }
                }
            )
        }
    }

    private fun handleAttrs(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.CodeView).apply {
            this@CodeView.count =
                this.getInt(
                    R.styleable.CodeView_count,
                    DEFAULT_COUNT
                )
        }
    }

    private fun init() {
        handleAttrs(attributes)
        fillLayout()
        getChildView(START_POSITION)?.requestFocus()
    }

    /**
     * Out-of-range indexes give null, which the neighbour lookups rely on at both ends. A child
     * that is not a CodeEditText makes the cast throw.
     */
    private fun getChildView(index: Int): CodeEditText? = getChildAt(index) as CodeEditText?

    private fun isSelectedFirstFieldEmptyCode(editText: CodeEditText) =
        editText.order == code.length && code.isBlank()

    /**
     * With code "12", cells 2 and up qualify.
     */
    private fun isSelectedViewFurtherPossible(editText: CodeEditText) = editText.order > code.length - 1

    /**
     * Each call adds another watcher to the existing cells rather than replacing earlier ones.
     */
    private fun setAfterTextChangedAction(action: () -> Unit) {
        for (i in 0 until childCount) {
            getChildView(i)?.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        action()
                    }

                })
        }
    }

    override fun focusChange(view: View?) {
        // Focus on a cell past the first empty one is redirected there. With an empty code and
        // cell 0 focused, both checks pass and the keyboard is shown.
        val editText = view as CodeEditText
        if (isSelectedViewFurtherPossible(editText))
            setFocus()
        if (isSelectedFirstFieldEmptyCode(editText))
            showKeyboard()
    }

    val code : String
        get() {
            return StringBuilder().apply {
                for (i in 0 until childCount) {
                    val childView = getChildView(i)
                    this.append(childView?.text.toString())
                }
            }.toString()
        }

    override fun onDeletePressed(view: CodeEditText) {
        val position = view.order
        getChildView(position)?.setText("")
        // At order 0 there is no previous child, so focus stays.
        getChildView(position - 1)?.requestFocus()
    }

    override fun onKeyPressed(view: CodeEditText) {
        val position = view.order
        // Past the last cell the lookup is null, so the keyboard is hidden.
        getChildView(position + 1)?.requestFocus() ?: hideKeyboard()
    }

    fun setCodeFilledListener(isCodeFilled: (Boolean)-> Unit) {
        setAfterTextChangedAction {
            // There are count + 1 cells. With count 3, "1234" gives 4 - 1 == 3.
            isCodeFilled(code.length -1 == count)
        }
    }

    /**
     * This only stores the value. Cells are built from count during construction only.
     */
    fun setCount(digitsCount: Int) {
        this.count = digitsCount
    }

    /**
     * Once every cell is filled, code.length equals childCount, the lookup is null, and the last
     * cell is focused.
     */
    override fun setFocus() {
        (getChildView(code.length) ?: getChildView(childCount - 1))?.requestFocus()
    }

    companion object {
        const val START_POSITION = 0
        const val DEFAULT_COUNT = 3
        /**
         * Through the inclusive range in fillLayout, this count yields six cells.
         */
        const val SIX_COUNT = DEFAULT_COUNT + 2
        const val CHILD_WIDTH = 0
        const val DEFAULT_WEIGHT = 1f
    }
}
