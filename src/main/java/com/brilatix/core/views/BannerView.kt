/*
 * Shows a themed banner made of a background, an icon, a title and an optional button, with its
 * look taken from one BannerType entry. Its state lives in four fields, filled either from XML
 * attributes at construction or by setBannerConfig. fillBanner then pushes all of them onto the
 * inflated views, so every change goes through those fields before the views are redrawn.
 */
package com.brilatix.core.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.brilatix.core.R
import com.brilatix.core.databinding.ViewBannerBinding
import com.brilatix.core.utils.extensions.setVisible

class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr){

    private val binding: ViewBannerBinding =
        ViewBannerBinding.inflate(LayoutInflater.from(context), this)
    private var bannerTitle: String? = null
    private var isButtonVisible = false
    private var bannerButton: String? = null

    private var bannerType: BannerType = BannerType.DEFAULT

    /**
     * Each entry bundles the resources for one style; handleAttrs picks an entry by its ordinal,
     * so reordering entries changes which style an XML integer value selects.
     */
    enum class BannerType(
        @DrawableRes val background: Int,
        @DrawableRes val icon: Int,
        @ColorRes val textColor: Int,
        @DrawableRes val buttonBackground: Int,
    ) {
        DEFAULT(
            R.drawable.bg_banner_default,
            R.drawable.ic_banner_default,
            R.color.banner_default_text_color,
            R.drawable.bg_banner_button_default
        ),
        WARNING(
            R.drawable.bg_banner_warning,
            R.drawable.ic_banner_warning,
            R.color.banner_warning_text_color,
            R.drawable.bg_banner_button_warning
        ),
        SUCCESS(
            R.drawable.bg_banner_success,
            R.drawable.ic_banner_success,
            R.color.banner_success_text_color,
            R.drawable.bg_banner_button_success
        ),
        INFO(
            R.drawable.bg_banner_info,
            R.drawable.ic_banner_info,
            R.color.banner_info_text_color,
            R.drawable.bg_banner_button_info
        ),
    }


    init {
        with(resources.getDimensionPixelSize(R.dimen.default_half_padding)) {
            setPadding(this, this, this, this)
        }

        // Only a view inflated from XML is filled here; one built in code with no attrs shows the
        // layout's own defaults until setBannerConfig is called.
        attrs?.let {
            handleAttrs(it)
            fillBanner()
        }
    }

    private fun fillBanner() {
        background = ContextCompat.getDrawable(context, bannerType.background)

        binding.bannnerTitle.text = bannerTitle
        binding.bannerIcon.setImageResource(bannerType.icon)

        binding.bannerButton.apply {
            text = bannerButton
            // The type's text color goes to the button only, so the title keeps whatever color the
            // layout gives it.
            setTextColor(ContextCompat.getColor(context, bannerType.textColor))
            background = ContextCompat.getDrawable(context, bannerType.buttonBackground)
            setVisible(isButtonVisible)
        }
    }

    private fun handleAttrs(attrs: AttributeSet) {
        // also returns the TypedArray, so it can be recycled after all four values are read.
        context.obtainStyledAttributes(attrs, R.styleable.BannerView).also {
            bannerTitle = it.getString(R.styleable.BannerView_bannerTitle)
            bannerButton = it.getString(R.styleable.BannerView_bannerButton)
            isButtonVisible = it.getBoolean(R.styleable.BannerView_bannerButtonVisible, false)
            // The integer attribute is used as an index into values(), so 1 gives WARNING; when
            // the attribute is absent, the DEFAULT ordinal 0 is used.
            bannerType = BannerType.values()[it.getInt(
                R.styleable.BannerView_bannerType,
                BannerType.DEFAULT.ordinal
            )]
        }.recycle()
    }

    /**
     * Passing null removes the listener from the button.
     */
    fun setBannerButtonClickListener(listener: OnClickListener?) {
        binding.bannerButton.setOnClickListener(listener)
    }

    /**
     * Each omitted argument defaults to the current field, so setBannerConfig(type = WARNING)
     * restyles the banner while keeping the title, button text and visibility; a null title or
     * button text becomes an empty string.
     */
    fun setBannerConfig(
        type: BannerType = bannerType,
        title: String = bannerTitle.orEmpty(),
        buttonText: String = bannerButton.orEmpty(),
        buttonVisible: Boolean = isButtonVisible
    ) {
        bannerType = type
        bannerTitle = title
        bannerButton = buttonText
        isButtonVisible = buttonVisible
        fillBanner()
    }
}
