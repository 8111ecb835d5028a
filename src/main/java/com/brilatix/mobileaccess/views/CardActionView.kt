/*
 * Shows a card's state through three child views: a phone image that moves between the centre and
 * a position set by a resource, a done mark that shows or hides, and a foreground circle image
 * that changes. setCardState is the only entry point and drives both private helpers. The view
 * keeps no state beyond its child views.
 */
package com.brilatix.mobileaccess.views

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout

import com.brilatix.core.entities.mobileaccess.CardState
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.ViewCardActionBinding

@StabilityInferred(parameters = 0)
class CardActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ViewCardActionBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * DONE shows the mark without moving the phone. ACTIVE centres the phone but leaves the mark
     * as it was. READY hides the mark and moves the phone back. Any other state only clears the
     * circle image.
     */
    fun setCardState(state: CardState) {
        when (state) {
            CardState.DONE -> {
                binding.doneMark.setVisible(true)
            }
            CardState.ACTIVE -> changePhonePosition(true)
            CardState.READY -> {
                binding.doneMark.setVisible(false)
                changePhonePosition(false)
            }
            else -> {}
        }
        // Runs for every state, after the branches above.
        changeCircleImage(state)
    }

    private fun changeCircleImage(state: CardState) {
        val drawableResId = when (state) {
            CardState.ACTIVE -> R.drawable.ic_card_action_circle_activated_layer
            CardState.DONE -> R.drawable.ic_card_action_circle_done_layer
            else -> null
        }

        // A null id sets a null drawable, which clears the circle for READY and every other state
        // except ACTIVE and DONE.
        binding.circleForeground.setImageDrawable(
            drawableResId?.let {
                AppCompatResources.getDrawable(
                    context,
                    it
                )
            }
        )
    }

    /**
     * Enabling CHANGING on the parent's LayoutTransition, when it has one, makes the bias change
     * animate. Reassigning layoutParams triggers the new layout. The off-centre bias is an integer
     * resource converted to a float.
     */
    private fun changePhonePosition(isCenter: Boolean) {
        (parent as? ViewGroup)?.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
        // The cast requires the phone's layout params to be ConstraintLayout params; any other
        // type would throw here.
        binding.phone.layoutParams = (binding.phone.layoutParams as LayoutParams).apply {
            verticalBias = if (isCenter) CENTER_BIAS
            else resources.getInteger(R.integer.card_action_view_phone_vertical_bias)
                .toFloat()
        }
    }

    companion object {
        /**
         * A bias of 0.5 places the phone midway between its vertical constraints.
         */
        private const val CENTER_BIAS = 0.5f
    }
}
