/*
 * Input view for a 16-character invitation code. formattingCode attaches a watcher that strips
 * everything except uppercase letters and digits and regroups the rest into dash-separated blocks
 * of four. validationCode counts the characters without dashes and shows or hides the error state
 * through displayError. Each call to formattingCode adds another watcher to the field.
 */
package com.brilatix.mobileaccess.views

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout

import com.brilatix.core.utils.TextWatcherAdapter
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.mobileaccess.databinding.ViewInvitationCodeBinding

@StabilityInferred(parameters = 0)
class InvitationCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ViewInvitationCodeBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    /**
     * Leaves the inflated root as this view's only child.
     */
    init {
        removeAllViews()
        addView(binding.root)
    }

    /**
     * current holds the last accepted formatted text, so input that would exceed the limit is
     * rolled back to it.
     */
    private fun EditText.addTextChangedListener(transform: (String) -> String) {
        addTextChangedListener(object : TextWatcherAdapter {
            var current: String = ""

            override fun afterTextChanged(editable: Editable) {
                transform(editable.toString())

                // Writing current back into the editable fires this callback again. The text then
                // equals current, which stops the recursion.
                if (editable.toString() != current) {
                    val cleanedText = editable.toString().replace(pattern, "")
                    // For example, "abCD12-34EF" cleans to "CD1234EF" and becomes "CD12-34EF". A
                    // 17th character fails this check, and the previous text is restored.
                    if (cleanedText.length <= CODE_LENGTH) {
                        current = transform(cleanedText)
                        editable.filters = emptyArray()
                    }
                    editable.replace(0, editable.length, current, 0, current.length)
                }
            }
        })
    }

    /**
     * Showing the error disables codeInput, and hiding it enables codeInput again. The font is
     * applied to the error text either way.
     */
    fun displayError(isDisplay: Boolean, font: Typeface?) {
        applyToViews(font, binding.errorText)

        binding.errorIcon?.setVisible(isDisplay)
        binding.errorText?.setVisible(isDisplay)
        binding.codeInput?.isEnabled = isDisplay.not()
    }

    fun formattingCode() = binding.codeField.addTextChangedListener { inputText ->
        inputText.chunked(CODE_CHUNK).joinToString(CODE_SEPARATOR)
    }

    /**
     * Returns the text as shown, dashes included.
     */
    fun invitationCode() = binding.codeField.text.toString()

    /**
     * Returns true when the code is invalid, meaning fewer than 16 characters once dashes are
     * removed, and updates the error display to match.
     */
    fun validationCode(font: Typeface?): Boolean {
        val invitationCode = binding.codeField.text.toString().replace("-", "")
        val isInvalidCode = invitationCode.count() < CODE_LENGTH
        displayError(isInvalidCode, font)
        return isInvalidCode
    }

    companion object {
        const val CODE_CHUNK = 4
        const val CODE_SEPARATOR = "-"
        private val pattern = Regex("[^A-Z0-9]")
        const val CODE_LENGTH = 16
    }
}
