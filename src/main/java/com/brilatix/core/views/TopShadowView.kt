package com.brilatix.core.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.brilatix.core.databinding.ViewTopShadowBinding

/**
 * The shadow drawn under a top bar; its look comes from the view_top_shadow layout.
 */
class TopShadowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        ViewTopShadowBinding.inflate(LayoutInflater.from(context), this)
    }
}
