/*
 * Moves and resizes a child view from where it was first laid out toward the bounds of a target
 * view as an AppBarLayout collapses. On the first dependency change it caches the child's starting
 * bounds and the target's bounds in coordinator coordinates. Each later change turns the app bar's
 * scroll into a fraction, interpolates x, width and height, places y against the app bar's bottom,
 * and reports the fraction to a listener. Setting textFormat re-reads the target bounds through
 * recalculation and replays the first saved parent, child and dependency.
 */
package com.brilatix.modules.home.view

import android.animation.FloatEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.brilatix.R
import kotlin.math.max

class CollapsingImageBehavior @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null
) : CoordinatorLayout.Behavior<View>(context, attrs) {

    /**
     * Child's starting x, y, width and height, captured once; while empty, the next change
     * initialises both arrays.
     */
    private var view = intArrayOf()
    /**
     * Target's x, y, width and height, with x and y summed up to the coordinator.
     */
    private var target = intArrayOf()
    /**
     * Share of the app bar's collapse that must pass before the child starts moving; read as a
     * fraction with base 1, default 0.9.
     */
    private var startMovingFraction = 0.9f

    var offset: Int = 0
        private set
    private var additionalTranslationY: Int = 0
    private var offsetDependency: Int = 0

    private var offsetDependencyView: View? = null
    /**
     * Kept so each change cancels the previous short animation and at most one drives child.y.
     */
    private var logoAnimator: ValueAnimator? = null

    private var targetId = 0

    var canChangeLogoMargins = false

    /**
     * Only the first call's arguments are stored; later calls never overwrite them.
     */
    private var previousParent: CoordinatorLayout? = null
    private var previousChild: View? = null
    private var previousDependency: View? = null

    private var scrollProgressListener: ((Float) -> Unit)? = null

    var textFormat: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                recalculation()
                if (previousParent != null && previousChild != null && previousDependency != null)
                    onDependentViewChanged(previousParent!!, previousChild!!, previousDependency!!)
            }
        }

    init {
        if (context != null && attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.CollapsingImageBehavior
            )
            targetId = typedArray.getResourceId(
                R.styleable.CollapsingImageBehavior_collapsedTarget, 0
            )
            offset = typedArray.getDimensionPixelSize(
                R.styleable.CollapsingImageBehavior_overlapTopUi, 0
            )
            additionalTranslationY = typedArray.getDimensionPixelSize(
                R.styleable.CollapsingImageBehavior_additionalTranslationY, 0
            )
            offsetDependency = typedArray.getResourceId(
                R.styleable.CollapsingImageBehavior_offsetDependency, 0
            )
            startMovingFraction = typedArray.getFraction(
                R.styleable.CollapsingImageBehavior_startMovingLogoFraction, 1, 1, 0.9f
            )
            typedArray.recycle()
        }

        // A behavior built without both context and attrs keeps targetId at 0 and throws here.
        if (targetId == 0) {
            throw IllegalStateException("collapsedTarget attribute not specified on view for behavior")
        }
    }

    fun setScrollProgressListener(listener: (Float) -> Unit) {
        scrollProgressListener = listener
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is AppBarLayout
    }

    override
    fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        if (previousParent == null && previousChild == null && previousDependency == null) {
            previousParent = parent
            previousChild = child
            previousDependency = dependency
        }

        if (view.isEmpty()) {
            view = intArrayOf(0, 0, 0, 0)
            target = intArrayOf(0, 0, 0, 0)
            view[0] = child.x.toInt()
            view[1] = child.y.toInt()
            view[2] = child.width
            view[3] = child.height

            var v: View? = parent.findViewById(targetId)
                ?: throw IllegalStateException("target view not found")

            // Width and height are added to zeros, so these just copy the target's size.
            target[2] += v!!.width
            target[3] += v.height

            // Sum the target's offsets up to the coordinator to get its position there
            while (v !== parent) {
                target[0] += v!!.x.toInt()
                target[1] += v.y.toInt()
                v = v.parent as View
            }

            if (offsetDependency != 0) {
                offsetDependencyView = parent.findViewById(offsetDependency)
            }
        }

        val appBar = dependency as AppBarLayout
        val range = appBar.totalScrollRange
        // Runs from 0 when expanded to 1 when fully collapsed, because the app bar's y moves from
        // 0 to minus its scroll range.
        val distance = (-appBar.y / range)

        // The logo only starts moving once the app bar has collapsed past startMovingFraction
        val fraction = if (distance > startMovingFraction)
            // Rescales the leftover collapse to 0..1; with startMovingFraction 0.9 and distance
            // 0.95, (0.95 - 0.9) / 0.1 gives 0.5, which FloatEvaluator over 0..1 returns
            // unchanged.
            FloatEvaluator().evaluate((distance - startMovingFraction) * 1f / (1f - startMovingFraction), 0f, 1f)
        else 0f
        child.x = view[0] + (fraction * (target[0] - view[0]))
        logoAnimator?.cancel()
        // Uses the overlayTop of the dependency view's ScrollingViewBehavior, or 0 when there is
        // none.
        val dependencyOffset = offsetDependencyView?.let {
            ((it.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? AppBarLayout.ScrollingViewBehavior)?.overlayTop ?: 0
        } ?: 0
        // Puts the child's bottom at the app bar's bottom, minus its bottom margin, plus
        // additionalTranslationY.
        val y = additionalTranslationY.toFloat() + appBar.bottom - child.height - (child.layoutParams as CoordinatorLayout.LayoutParams).bottomMargin
        val newY = if (fraction != 0f) {
            // Once moving, the child cannot sit above the target's y; the overlay shift is full
            // when expanded and shrinks to zero at distance 1.
            max(target[1].toFloat(), y) - (dependencyOffset - distance * dependencyOffset)
        } else {
            y - (dependencyOffset - distance * dependencyOffset)
        }
        // At full collapse the final step runs as a 16 ms linear animation instead of a direct
        // jump.
        if (fraction == 1f) {
            val animator = ValueAnimator.ofFloat(child.y, newY)
            with(animator) {
                duration = 16
                interpolator = LinearInterpolator()
                addUpdateListener {
                    child.y = it.animatedValue as Float
                }
                start()
            }
            logoAnimator = animator
        } else {
            child.y = newY
        }
        with(child.layoutParams as CoordinatorLayout.LayoutParams) {
            // With a starting width of 200, a target of 100 and fraction 0.5, the width becomes
            // 150.
            width = view[2] + ((target[2] - view[2]) * fraction).toInt()
            height = view[3] + (fraction * (target[3] - view[3])).toInt()
            child.layoutParams = this
        }
        scrollProgressListener?.invoke(fraction)
        return true
    }

    /**
     * Rebuilds only the target bounds and the offset view from the saved parent; before the first
     * change it does nothing, and the child's starting bounds are kept.
     */
    fun recalculation() {
        if (previousChild != null) {
            target = intArrayOf(0, 0, 0, 0)
            var v: View =
                previousParent?.findViewById(targetId) ?: throw IllegalStateException("target view not found")

            target[2] += v.width
            target[3] += v.height

            while (v !== previousParent) {
                target[0] += v.x.toInt()
                target[1] += v.y.toInt()
                v = v.parent as View
            }

            if (offsetDependency != 0) {
                offsetDependencyView = previousParent?.findViewById(offsetDependency)
            }
        }
    }

    companion object
}
