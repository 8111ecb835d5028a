/*
 * A progress overlay that stays visible while any registered consumer still wants it. Showing adds
 * a consumer to a shared set and hiding removes it. The view hides once the set is empty, or at
 * once when hide is called without a consumer.
 */
package com.brilatix.core.modules.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.brilatix.core.R
import com.brilatix.core.utils.extensions.setVisible
import timber.log.Timber
import java.util.Collections
import java.util.HashSet

class DefaultProgressView : RelativeLayout {

    /**
     * Synchronized so concurrent add and remove calls stay consistent; being a set, a consumer
     * shown twice is cleared by a single hide.
     */
    private val consumersList = Collections.synchronizedSet(HashSet<Any>())

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Clickable and focusable so touches on the overlay are consumed instead of reaching the views
     * beneath it.
     */
    init {
        View.inflate(context, R.layout.view_default_progress_view, this)
        isClickable = true
        isFocusable = true
        isFocusableInTouchMode = true
    }

    fun changeProgressVisibility(show: Boolean, consumer: Any? = null) {
        Timber.d("changeProgressVisibility(show: $show, consumer: $consumer), consumersList: $consumersList")
        when (show) {
            true -> showProgress(consumer)
            false -> hideProgress(consumer)
        }
    }

    private fun showProgress(bySubscriber: Any? = null) {
        bySubscriber?.let { consumersList.add(it) }
        setVisible(true)
    }

    private fun hideProgress(consumer: Any? = null) {
        if (consumer != null) {
            consumersList.remove(consumer)
            // Example: with consumers A and B shown, hiding A keeps the overlay, and hiding B
            // empties the set and hides it.
            if (consumersList.isNullOrEmpty()) {
                setVisible(false)
            }
        } else {
            // A hide without a consumer forces the overlay off and forgets every pending consumer.
            consumersList.clear()
            setVisible(false)
        }
    }

    /**
     * Requires FrameLayout params from the parent; any other layout params type throws
     * ClassCastException.
     */
    fun setTopMargin(topMargin: Int) {
        (layoutParams as FrameLayout.LayoutParams).topMargin = topMargin
    }
}
