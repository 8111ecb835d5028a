/*
 * A ConstraintLayout that inflates a drawer menu row into itself and offers setters for the row's
 * icon, text and text styling. The public setItemText taking a resource id and the private
 * setItemText taking a String are overloads. The combined setters call them, then set the icon,
 * and setLocalLoggerVisible also shows or hides the row's parts.
 */
package com.brilatix.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilatix.core.utils.extensions.applyTypeface
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.NavMenuItemLayoutBinding

class DrawerMenuItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated views directly to this layout, so no extra
     * wrapper is needed.
     */
    private val binding = NavMenuItemLayoutBinding.inflate(LayoutInflater.from(context), this)

    fun setItemIcon(@DrawableRes icon: Int) {
        binding.navMenuItemIcon?.setImageResource(icon)
    }

    fun setItemText(@StringRes text: Int) {
        binding.navMenuItemText?.setText(text)
    }

    fun setItemTextAndIcon(@StringRes text: Int, @DrawableRes icon: Int) {
        setItemText(text)
        setItemIcon(icon)
    }

    /**
     * The text and styling are applied even when the flag is false; false hides the bottom line,
     * text and icon together, leaving an empty row.
     */
    fun setLocalLoggerVisible(isLocalLoggerEnabled : Boolean, text: String?, typeface: Typeface?, textColor: Int?) {
        setItemText(text, typeface, textColor)
        binding.navMenuItemBottomLine.setVisible(isLocalLoggerEnabled)
        binding.navMenuItemText.setVisible(isLocalLoggerEnabled)
        binding.navMenuItemIcon.setVisible(isLocalLoggerEnabled)
    }

    /**
     * Text is passed to the view as given, including null, while a null typeface or color leaves
     * the view's current styling unchanged.
     */
    private fun setItemText(text: String?, typeface: Typeface?, textColor: Int?) {
        binding.navMenuItemText?.text = text

        if (typeface != null) {
            binding.navMenuItemText?.applyTypeface(typeface)
        }
        if (textColor != null) {
            @ColorInt val intValue = textColor
            binding.navMenuItemText?.setTextColor(intValue)
        }
    }

    fun setItemTextAndIcon(
        text: String?,
        typeface: Typeface?,
        @ColorInt textColor: Int?,
        @DrawableRes icon: Int
    ) {
        setItemText(text, typeface, textColor)
        setItemIcon(icon)
    }
}
