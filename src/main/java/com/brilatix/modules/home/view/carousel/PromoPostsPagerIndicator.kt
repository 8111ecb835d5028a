/*
 * Draws a row of page dots for a ViewPager2 carousel, where the selected dot grows and changes
 * color as pages scroll. A ViewPagerIndicatorListener passed to attachToPager feeds setDotCount,
 * setCurrentPosition and onPageScrolled. Those calls update a per-dot scale map and the position
 * of a sliding frame, and onDraw paints only the dots whose centers fall inside that frame. In
 * looped mode, onDraw takes dot sizes from each dot's distance to the frame center instead of from
 * the map. The attach call is stored as a runnable, so reattach can repeat it when the adapter's
 * data changes.
 */
package com.brilatix.modules.home.view.carousel

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.brilatix.R
import com.brilatix.core.utils.extensions.resolveIfOrElse
import kotlin.math.abs
import kotlin.math.min

class PromoPostsPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val colorEvaluator = ArgbEvaluator()

    @ColorInt
    private var dotColor = Color.BLACK

    @ColorInt
    private var selectedDotColor = Color.GRAY
    /**
     * When true and the layout direction is RTL, onDraw mirrors each dot's x across the view
     * width; detachFromPager resets it to true.
     */
    private var autoRtl = true
    private var dotCountInitialized = false
    private var dotNormalSize: Int = 0
    private var dotSelectedSize: Int = 0
    /**
     * Floor for dots shrunk near the frame edges; init stores -1 when the attribute is absent or
     * larger than dotNormalSize.
     */
    private var dotMinimumSize: Int = 0
    /**
     * Distance between neighbouring dot centers: the spacing attribute plus dotNormalSize.
     */
    private var spaceBetweenDotCenters: Int = 0
    private var looped: Boolean = false
    /**
     * Per-index fill amount from 0 to 1, used for both size and color; a missing entry reads as 0.
     * It is created by initDots, and until then scaling calls do nothing.
     */
    private var dotScale: SparseArray<Float>? = null
    private var itemCount: Int = 0
    private var firstDotOffset: Float = 0F
    private var visibleDotCount: Int = 0
    private var visibleDotThreshold: Int = 0
    /**
     * Left edge of the sliding frame in dot coordinates; onDraw subtracts it to get the on-screen
     * x.
     */
    private var visibleFramePosition: Float = 0F
    private var visibleFrameWidth: Float = 0F
    /**
     * Set to visibleDotCount + 2 by setVisibleDotCount; dotCount exposes it, and onDraw walks this
     * many slots.
     */
    private var infiniteDotCount: Int = 0
    private var pagerIndicatorListener: ViewPagerIndicatorListener? = null
    /**
     * Repeats attachToPager with the same pager and listener; reattach runs it.
     */
    private var attachRunnable: Runnable? = null
    private val paint = Paint()

    val dotCount: Int
        get() = infiniteDotCount

    init {
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.PromoPostsPagerIndicator, defStyleAttr, 0)

            // A missing normal color falls back to 0, and a missing selected color falls back to
            // the normal one.
            dotColor = typedArray.getColor(R.styleable.PromoPostsPagerIndicator_indicator_dotColor, 0)
            selectedDotColor = typedArray.getColor(
                R.styleable.PromoPostsPagerIndicator_indicator_dotSelectedColor,
                dotColor
            )
            dotNormalSize = typedArray.getDimensionPixelSize(R.styleable.PromoPostsPagerIndicator_indicator_dotSize, 0)
            dotSelectedSize =
                typedArray.getDimensionPixelSize(
                    R.styleable.PromoPostsPagerIndicator_indicator_dotSelectedSize,
                    0
                )
            val dotMinimumSize =
                typedArray.getDimensionPixelSize(
                    R.styleable.PromoPostsPagerIndicator_indicator_dotMinimumSize,
                    -1
                )
            this.dotMinimumSize = if (dotMinimumSize <= dotNormalSize) dotMinimumSize else -1
            spaceBetweenDotCenters =
                (typedArray.getDimensionPixelSize(R.styleable.PromoPostsPagerIndicator_indicator_dotSpacing, 0) + dotNormalSize)
            looped = typedArray.getBoolean(R.styleable.PromoPostsPagerIndicator_indicator_looped, false)
            // setVisibleDotCount throws on even values, so this attribute must be odd; when it is
            // absent the odd default is used.
            setVisibleDotCount(
                typedArray.getInt(
                    R.styleable.PromoPostsPagerIndicator_indicator_visibleDotCount,
                    DEFAULT_VISIBLE_DOT_COUNT
                )
            )
            visibleDotThreshold =
                typedArray.getInt(R.styleable.PromoPostsPagerIndicator_indicator_visibleDotThreshold, 0)
            typedArray.recycle()
        }

        paint.isAntiAlias = true
        // The layout preview shows visibleDotCount dots with the middle page selected, for example
        // page 2 of 5.
        if (isInEditMode) {
            setDotCount(visibleDotCount)
            onPageScrolled(visibleDotCount / 2, 0f)
        }
    }

    /**
     * update the position of the gliding frame according to current position of ViewPager
     */
    private fun adjustFramePosition(offset: Float, pos: Int) {
        // The frame is centered on slot infiniteDotCount / 2 and moved right by offset spacings.
        // Example: 5 visible dots give 7 slots, so slot 3. With spacing 20, selected size 12 and
        // first offset 0, the frame is 92 wide, and offset 0 puts its left edge at 60 - 46 = 14.
        val offsetOfFrameFromLeft =
            getDotOffsetAt(infiniteDotCount / 2) +
                    spaceBetweenDotCenters * offset
        visibleFramePosition = offsetOfFrameFromLeft - visibleFrameWidth / 2
    }

    @ColorInt
    private fun calculateDotColor(dotScale: Float): Int {
        // Blends linearly from dotColor at scale 0 to selectedDotColor at scale 1.
        return colorEvaluator.evaluate(dotScale, dotColor, selectedDotColor) as Int
    }

    private fun getDotOffsetAt(index: Int): Float {
        // Get dot position from distance to first dot plus index offset
        return firstDotOffset + index * spaceBetweenDotCenters
    }

    private fun getDotScaleAt(index: Int): Float {
        return dotScale?.get(index) ?: 0f
    }

    private fun initDots(itemCount: Int) {
        // Skips the rebuild when the same count arrives again; detachFromPager and the attach
        // runnable clear the flag or the count to force a rebuild.
        if (this.itemCount == itemCount && dotCountInitialized) {
            return
        }

        this.itemCount = itemCount
        dotCountInitialized = true
        dotScale = SparseArray()

        // Below the threshold nothing is drawn, so the frame width keeps its previous value.
        if (itemCount < visibleDotThreshold) {
            requestLayout()
            invalidate()
            return
        }

        // space between first dot center and left edge of this View
        firstDotOffset =
            0F
        // width of the visible frame
        visibleFrameWidth =
            (dotSelectedSize + (visibleDotCount - 1) * spaceBetweenDotCenters).toFloat()
        requestLayout()
        invalidate()
    }

    private val isRtl: Boolean
        get() = layoutDirection == ViewCompat.LAYOUT_DIRECTION_RTL


    private fun scaleDotByOffset(position: Int, offset: Float) {
        if (dotScale == null || dotCount == 0) {
            return
        }

        // Offset 0 gives full scale; offset 1 gives 0, which setDotScaleAt turns into a removal.
        setDotScaleAt(position, 1 - abs(offset))
    }

    private fun setDotScaleAt(index: Int, scale: Float) {
        if (scale == 0f) {
            dotScale?.remove(index)
        } else {
            dotScale?.put(index, scale)
        }
    }

    private fun setVisibleDotCount(visibleDotCount: Int) {
        if (visibleDotCount % 2 == 0) {
            throw IllegalArgumentException("visibleDotCount must be odd")
        }

        this.visibleDotCount = visibleDotCount
        // One extra slot on each side of the visible ones lets the frame slide by one spacing and
        // bring a neighbour dot in.
        infiniteDotCount = visibleDotCount + 2
        // When already attached, attaching again rebuilds the dots for the new count.
        if (attachRunnable != null) {
            reattach()
        } else {
            requestLayout()
        }
    }

    private fun updateScaleInIdleState(currentPos: Int) {
        // In looped mode with enough items, onDraw derives sizes from the frame center, so the map
        // is left as it is.
        if (looped && itemCount >= visibleDotCount) {
            return
        }

        dotScale?.clear()
        dotScale?.put(currentPos, 1f)
        invalidate()
    }

    /**
     * Attach to a ViewPager2.
     */
    fun attachToPager(pager: ViewPager2, attacher: ViewPagerIndicatorListener) {
        // Drops the callbacks of any earlier pager before registering new ones.
        detachFromPager()

        attacher.attachToPager(this, pager)
        pagerIndicatorListener = attacher
        attachRunnable = Runnable {
            // Setting itemCount to -1 makes the next setDotCount miss the same-count shortcut in
            // initDots.
            itemCount = -1
            attachToPager(pager, attacher)
        }
    }


    fun detachFromPager() {
        pagerIndicatorListener?.let {
            it.detachFromPager()
            pagerIndicatorListener = null
            attachRunnable = null
            autoRtl = true
        }
        // Cleared even when nothing was attached, so the next setDotCount always rebuilds.
        dotCountInitialized = false
    }

    override fun onDraw(canvas: Canvas) {

        val dotCount = dotCount

        if (dotCount < visibleDotThreshold) {
            return
        }

        val minScale = 0.7f

        val valueDotSpace = spaceBetweenDotCenters
        val valueDotSize = dotSelectedSize

        // Integer math: with normal size 8, selected size 12 and spacing 20, scaleFactor is (12 -
        // 8) / 2 + 20 = 22, and minDotSize is 15.4.
        val scaleFactor = ((valueDotSize - dotNormalSize) / 2 + valueDotSpace).toFloat()
        val minDotSize = minScale * scaleFactor
        val sequentialSize = if (looped) valueDotSize else valueDotSize / 2
        val edgeDotMinDistanceToEdge = sequentialSize.toFloat()
        // A looped dot grows only within 6/7 of a spacing from the frame center, so at most two
        // dots are partly selected at once.
        val loopedScaleDistance = valueDotSpace * (6.0f / 7.0f)

        val startPosition = visibleFramePosition

        // Only slots that can fall in the frame are visited. With frame left 14, width 92 and
        // spacing 20, dotFrom is 0 and dotTo is 0 + 106 / 20 = 5. Slot 0, at x 0, is then skipped,
        // which leaves slots 1 to 5.
        var dotFrom = (startPosition - firstDotOffset).toInt() / valueDotSpace
        var dotTo = dotFrom +
                (startPosition + visibleFrameWidth - getDotOffsetAt(dotFrom)).toInt() / valueDotSpace

        // clamp the last dot index to the dot count
        if (dotFrom == 0 && dotTo + 1 > dotCount) {
            dotTo = dotCount - 1
        }

        for (i in dotFrom..dotTo) {
            val dotOffset = getDotOffsetAt(i)
            if (dotOffset < startPosition
                || dotOffset >= startPosition + visibleFrameWidth
            ) {
                continue
            }
            var scale = if (looped) run {
                val frameCenterOffset = startPosition + visibleFrameWidth / 2

                when {
                    // Scale rises linearly to 1 at the frame center and falls to 0 beyond it. With
                    // spacing 20 the reach is about 17.14, so at offset 0.5 the center is at 70
                    // and the dots at 60 and 80 each get about 0.42.
                    dotOffset >= frameCenterOffset - loopedScaleDistance && dotOffset <= frameCenterOffset -> {
                        (dotOffset - frameCenterOffset + loopedScaleDistance) / loopedScaleDistance
                    }
                    dotOffset > frameCenterOffset && dotOffset < frameCenterOffset + loopedScaleDistance -> {
                        1 - (dotOffset - frameCenterOffset) / loopedScaleDistance
                    }
                    else -> 0f
                }
            } else {
                // Outside looped mode, scale comes from the map filled by onPageScrolled and
                // setCurrentPosition.
                getDotScaleAt(i)
            }

            // scale the dot size according to calculated scale factor
            var dotSize = dotNormalSize + (dotSelectedSize - dotNormalSize) * scale
            // The end dots of a non-looped row use the half-selected-size zone; every other dot
            // uses minDotSize.
            val minDistanceToEdge = if (!looped && (i == 0 || i == dotCount - 1)) {
                edgeDotMinDistanceToEdge
            } else {
                minDotSize
            }

            // scale dots near the edge
            if (dotOffset - startPosition < minDistanceToEdge) {
                // Size shrinks in proportion to the distance from the edge. With dotSize 8, zone
                // 15.4 and distance 6 it becomes about 3.1; it is then raised to dotMinimumSize if
                // at or below it, and it never exceeds dotSize.
                val dotRoomToEdge = (dotOffset - startPosition) * dotSize / minDistanceToEdge
                dotSize = if (dotRoomToEdge <= dotMinimumSize) {
                    dotMinimumSize.toFloat()
                } else min(dotRoomToEdge, dotSize)
            } else if (dotOffset - startPosition > width - minDistanceToEdge) {
                // The right side is measured against the view width, using the same proportional
                // rule.
                val dotRoomToEdge =
                    (-(dotOffset - startPosition) + width) * dotSize / minDistanceToEdge
                dotSize = if (dotRoomToEdge <= dotMinimumSize) {
                    dotMinimumSize.toFloat()
                } else min(dotRoomToEdge, dotSize)
            }

            paint.color = calculateDotColor(scale)
            val anchorLeft = dotOffset - visibleFramePosition
            val dotCx = if (!autoRtl || !isRtl) {
                anchorLeft
            } else {
                width - anchorLeft
            }
            canvas.drawCircle(
                dotCx, (measuredHeight / 2).toFloat(),
                dotSize / 2, paint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With fewer items than visibleDotCount, the view is only as wide as those dots: 3 items,
        // selected size 12 and spacing 20 give 52 px. Otherwise the frame width is used.
        val needResize = itemCount >= visibleDotCount
        val width = if (isInEditMode) {
            dotSelectedSize + (visibleDotCount - 1) * spaceBetweenDotCenters
        } else {
            resolveIfOrElse(
                needResize,
                { visibleFrameWidth.toInt() },
                { dotSelectedSize + (itemCount - 1) * spaceBetweenDotCenters }
            )
        }

        val expectHeight = dotSelectedSize
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        // EXACTLY keeps the given height, AT_MOST caps the selected dot size at the limit, and any
        // other mode uses the selected dot size.
        height = when (heightMode) {
            MeasureSpec.EXACTLY -> height
            MeasureSpec.AT_MOST -> min(expectHeight, height)
            else -> expectHeight
        }

        setMeasuredDimension(width, height)
    }

    /**
     * onPageScrolled should be called here to imitate [ViewPager.OnPageChangeListener.onPageScrolled]
     *
     * @param page     Position index of the first page currently being displayed.
     * Page page+1 will be visible if offset is nonzero.
     * @param offset Value from [0, 1] indicating the offset from the page at position.
     */
    fun onPageScrolled(page: Int, offset: Float) {
        if (offset < 0 || offset > 1) {
            throw IllegalArgumentException("Offset must be [0, 1]")
        }

        // Out-of-range pages are ignored, except page 0, which passes even while itemCount is 0.
        if (page < 0 || (page != 0 && page >= itemCount)) {
            return
        }

        // The map is rebuilt here; for example, offset 0.25 gives the page 0.75 and the next page
        // 0.25.
        if (!looped || (2 <= itemCount && itemCount <= visibleDotCount)) {
            dotScale?.clear()
            scaleDotByOffset(page, offset)

            if (page < itemCount - 1) {
                scaleDotByOffset(page + 1, 1 - offset)
            } else if (itemCount > 1) {
                scaleDotByOffset(0, 1 - offset)
            }

            invalidate()
        }
        adjustFramePosition(offset, page)

        invalidate()
    }

    fun reattach() {
        // Does nothing when not attached; otherwise the stored call detaches and attaches again
        // with the same pager.
        attachRunnable?.run() ?: return
        invalidate()
    }

    /**
     * Enable or disable automatic right to left support.
     * Enabled by default.
     *
     * @param autoRtl - is auto rtl enabled
     */
    fun setAutoRtl(autoRtl: Boolean) {
        this.autoRtl = autoRtl
        invalidate()
    }

    fun setCurrentPosition(position: Int) {
        if (position != 0 && (position < 0 || position >= itemCount)) {
            return
        }

        if (itemCount == 0) {
            return
        }

        // Centers the frame with no scroll offset and marks this dot as the only selected one.
        this.adjustFramePosition(0f, position)
        updateScaleInIdleState(position)
    }

    fun setDotCount(count: Int) {
        // once the threshold is reached, use at least visibleDotCount dots
        val newCount = if (count >= visibleDotCount || count < visibleDotThreshold) {
            count
        } else {
            visibleDotCount
        }
        initDots(newCount)
    }

    companion object {
        // Odd, as setVisibleDotCount requires; the same count the home layout sets.
        private const val DEFAULT_VISIBLE_DOT_COUNT = 5
    }
}
