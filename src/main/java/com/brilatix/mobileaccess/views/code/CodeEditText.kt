/*
 * Represents one digit cell of a code entry row: a centred numeric password field that holds one
 * character and leaves navigation to its parent whenever that parent is a CodeInputParent. Typing
 * a digit reports the cell so focus can move forward. Releasing delete asks the parent to clear
 * the cell and step back. Gaining focus lets the parent pick which cell should be active.
 */
package com.brilatix.mobileaccess.views.code

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.brilatix.core.R
import com.brilatix.mobileaccess.R.color
import com.brilatix.mobileaccess.R.dimen
import com.brilatix.mobileaccess.R.integer
import com.brilatix.mobileaccess.R.string

class CodeEditText : AppCompatEditText, View.OnFocusChangeListener, View.OnClickListener,
    View.OnTouchListener, View.OnKeyListener {

    /**
     * Index of this cell in the parent row. The parent sets it and reads it back for neighbour
     * lookups, so it must match the child index.
     */
    var order = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * This runs after whichever constructor's super call, so these values override matching XML
     * attributes.
     */
    init {
        this
            .let {
                gravity = Gravity.CENTER
                isClickable = true
                isFocusable = true
                typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(dimen.text_size_32)
                )
                hint = resources.getString(string.verification_code_hint)
                inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                maxLines = resources.getInteger(integer.single_line)
                // Caps the text at one character, so extra input into a filled cell is dropped
                // rather than appended.
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(SINGLE))
                setTextColor(ContextCompat.getColor(context, color.default_text))
                setHintTextColor(
                    ContextCompat.getColor(
                        context,
                        color.pin_screen_hint_text_color
                    )
                )
                // CodeView replaces these with weighted LinearLayout params when it adds the cell.
                layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        setListeners()
    }

    /**
     * Only a non-empty cell advances focus. Clearing the cell, as onDeletePressed does, leaves
     * focus for the parent to move back instead.
     */
    private fun changeFocus(isEmpty : Boolean){
        if(!isEmpty) {
            parentView?.onKeyPressed(this)
        }
    }

    /**
     * This is null under any other parent, and then every callback below does nothing.
     */
    private val parentView: CodeInputParent?
        get() = parent as? CodeInputParent

    private fun setListeners() {
        setOnClickListener(this)
        setOnKeyListener(this)
        onFocusChangeListener = this
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                val isEmpty = s.isNullOrEmpty()
                changeFocus(isEmpty)
            }
        })
    }

    override fun onClick(view: View?) {
        parentView?.setFocus()
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if(hasFocus){
            parentView?.focusChange(view)
        }
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only the ACTION_UP event of delete is forwarded and consumed, so one press yields one
        // parent call. Other keys and the down event fall through to default handling.
        return if ((keyCode == KeyEvent.KEYCODE_DEL) and (event?.action == KeyEvent.ACTION_UP)) {
            parentView?.onDeletePressed(this)
            true
        } else false
    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        parentView?.setFocus()
        return false
    }

    companion object {
        private const val SINGLE = 1
    }
}
