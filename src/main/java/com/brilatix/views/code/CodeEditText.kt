/*
 * Provides one digit cell of a multi-field code input: a centred numeric password field limited to
 * one character that reports its events to an enclosing CodeInputParent. Each constructor applies
 * the same styling and then registers the listeners. Typing a character asks the parent to advance
 * focus, and releasing delete asks it to step back. A click or gained focus lets the parent choose
 * which cell should be active. Outside such a parent every callback does nothing.
 */
package com.brilatix.views.code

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

class CodeEditText : AppCompatEditText,
    View.OnFocusChangeListener,
    View.OnClickListener,
    View.OnTouchListener,
    View.OnKeyListener {

    /**
     * Position of this cell among its siblings; the parent assigns it and uses it to find the
     * previous and next cell.
     */
    var order: Int = 0

    constructor(context: Context) : super(context) {
        gravity = Gravity.CENTER
        isClickable = true
        isFocusable = true
        typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(
            com.brilatix.R.dimen.text_size_32
        ))
        setHintTextColor(ContextCompat.getColor(context, com.brilatix.R.color.signup_create_password_conditions_text_color))
        hint = resources.getString(com.brilatix.R.string.verification_code_hint)
        // Numeric input with the password variation, so entered digits are shown masked.
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        maxLines = resources.getInteger(R.integer.single_line)
        // Caps the text at one character, so every non-empty change means exactly one digit is
        // present.
        filters = arrayOf(InputFilter.LengthFilter(SINGLE))
        setTextColor(ContextCompat.getColor(context, com.brilatix.R.color.default_text))
        // WRAP_CONTENT placeholder params; a parent adding this view may replace them, as CodeView
        // does with weighted params.
        layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setListeners()
    }

    /**
     * Same setup as the single-argument constructor; a change to one must be repeated in all
     * three.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        gravity = Gravity.CENTER
        isClickable = true
        isFocusable = true
        typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(
            com.brilatix.R.dimen.text_size_32
        ))
        setHintTextColor(ContextCompat.getColor(context, com.brilatix.R.color.signup_create_password_conditions_text_color))
        hint = resources.getString(com.brilatix.R.string.verification_code_hint)
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        maxLines = resources.getInteger(R.integer.single_line)
        filters = arrayOf(InputFilter.LengthFilter(SINGLE))
        setTextColor(ContextCompat.getColor(context, com.brilatix.R.color.default_text))
        layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setListeners()
    }

    /**
     * Third copy of the shared setup, used when a default style attribute is supplied.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        gravity = Gravity.CENTER
        isClickable = true
        isFocusable = true
        typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(
            com.brilatix.R.dimen.text_size_32
        ))
        setHintTextColor(ContextCompat.getColor(context, com.brilatix.R.color.signup_create_password_conditions_text_color))
        hint = resources.getString(com.brilatix.R.string.verification_code_hint)
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        maxLines = resources.getInteger(R.integer.single_line)
        filters = arrayOf(InputFilter.LengthFilter(SINGLE))
        setTextColor(ContextCompat.getColor(context, com.brilatix.R.color.default_text))
        layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setListeners()
    }

    private fun changeFocus(isEmpty: Boolean) {
        // Only non-empty text moves focus on, so clearing the cell, as the parent's delete
        // handling does, does not trigger an advance.
        if (!isEmpty) {
            getParentView()?.onKeyPressed(this)
        }
    }

    /**
     * Safe cast: yields null when the parent is not a CodeInputParent, turning every forwarding
     * call into a no-op.
     */
    private fun getParentView(): CodeInputParent? = parent as? CodeInputParent

    private fun setListeners() {
        setOnClickListener(this)
        setOnKeyListener(this)
        onFocusChangeListener = this

        addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, including programmatic setText calls made by the parent.
                changeFocus(s.isNullOrEmpty())
            }
        })
    }
    
    override fun onClick(view: View?) {
        getParentView()?.setFocus()
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Losing focus is ignored; only gaining it gives the parent a chance to redirect focus
        // elsewhere.
        if (hasFocus) {
            getParentView()?.focusChange(view)
        }
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // The DEL key-down event returns false below, so default editing still handles it; only
        // the release is consumed and forwarded.
        if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_UP) {
            getParentView()?.onDeletePressed(this)
            return true
        }

        return false
    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        getParentView()?.setFocus()
        // Returning false lets the touch continue to the view's normal handling after the parent
        // has refocused.
        return false
    }

    companion object {
        private const val SINGLE = 1
    }
}
