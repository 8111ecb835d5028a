/*
 * Shows a paged onboarding screen with a dot indicator, a next button and an activate-card button.
 * applyColors computes the accent color and installs a tab listener that paints the selected dot
 * with it. When the presenter delivers localized texts, setLocalization builds the adapter with
 * that color and links the indicator to the pager. Page changes swap the visible button and the
 * indicator's focus target, and activate-card clicks go to the parent fragment through the
 * communicator.
 */
package com.brilatix.mobileaccess.modules._switch.view

import com.brilatix.mobileaccess.modules._switch.di.MobileAccessSwitchComponentProvider
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brilatix.core.di.TrackEventListener
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getSelectableItemBackgroundDrawable
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setViewClassForAccessibility
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.FragmentMobileAccessSwitchBinding
import com.brilatix.mobileaccess.modules._switch.MobileAccessSwitchCommunicator
import com.brilatix.mobileaccess.modules._switch.SwitchableFragment
import com.brilatix.mobileaccess.modules._switch.adapter.MobileAccessSwitchAdapter
import com.brilatix.mobileaccess.modules._switch.contract.MobileAccessSwitchContract
import com.brilatix.mobileaccess.modules._switch.di.MobileAccessSwitchComponent
import com.brilatix.mobileaccess.modules._switch.presenter.MobileAccessSwitchPresenter

import javax.inject.Inject

class MobileAccessSwitchFragment :
    BaseFragment<MobileAccessSwitchPresenter,
            MobileAccessSwitchContract.View,
            FragmentMobileAccessSwitchBinding>(), MobileAccessSwitchContract.View,
        SwitchableFragment {

    /**
     * Set in onViewCreated from the parent fragment; stays null when the parent does not implement
     * the communicator, and activate-card clicks then do nothing.
     */
    internal var communicator: MobileAccessSwitchCommunicator? = null
    private var localizedStrings: Map<String, String>? = null

    private var adapter: MobileAccessSwitchAdapter? = null
    /**
     * Holds 0 until applyColors runs; read both by the tab listener and when setLocalization
     * builds the adapter.
     */
    private var customPrimaryColor: Int = 0

    /**
     * Filled by component.inject in injectDependencies; it is passed to the adapter, so
     * setLocalization needs injection done first or the lateinit access throws.
     */
    @Inject
    lateinit var trackEventListener: TrackEventListener

    /**
     * Built lazily, on first injection, by the application's MobileAccessSwitchComponentProvider.
     */
    private val component: MobileAccessSwitchComponent by lazy {
        (requireActivity().applicationContext as MobileAccessSwitchComponentProvider)
            .provideMobileAccessSwitchComponent(this)
    }

    /**
     * Reading component here builds it on first use, which needs an attached activity because
     * requireActivity throws otherwise.
     */
    override fun injectDependencies() {
        component.inject(this)
    }

    override fun applyColors() {
        setColorToViews(
            colorsProvider.defaultTextColor,
            binding.next
        )

        customPrimaryColor = getPrimaryColor()
        // When this boolean preference is set, a fixed color resource replaces the theme primary
        // color for the button, the dots and the adapter.
        if (sharedPreferences.getBoolean(GECINA_APP, false)) {
            customPrimaryColor = requireContext().getColor(R.color.navy_blue)
        }

        binding.activateCard.setBackgroundColor(customPrimaryColor)

        binding.activateCard.foreground = requireContext().getSelectableItemBackgroundDrawable()

        binding.indicator.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reselecting a tab keeps it showing the selected dot.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                onTabSelected(tab)
            }

            // Runs on each selection and reads customPrimaryColor at that moment; a tab with no
            // view is skipped.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.view?.let { view ->
                    val drawable =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.selected_dot
                        ) as LayerDrawable
                    // Only the tinted dot shape layer is used as the tab background
                    view.background = (drawable.findDrawableByLayerId(R.id.selected_dot_shape) as GradientDrawable).apply {
                        setColor(customPrimaryColor)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.view?.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.default_dot, null)
            }
        })
    }

    override fun applyFonts() {
        applyToViews(
            fontsProvider.bodyFont,
            binding.next,
            binding.activateCard
        )
    }

    /**
     * The presenter requests exactly these keys; only the two button texts are read here, the rest
     * reach the pages through the map given to the adapter.
     */
    override fun getLocalizationKeys() = listOf(
        ACTIVATE_CARD_TEXT_KEY,
        NEXT_TEXT_KEY,
        SLIDE_ONE_TITLE_KEY,
        SLIDE_ONE_SUBTITLE_KEY,
        SLIDE_TWO_TITLE_KEY,
        SLIDE_TWO_SUBTITLE_KEY,
        TROUBLES_TEXT_KEY,
        HAVING_TROUBLES_TITLE_KEY,
    )

    override val viewForBind get() = this

    /**
     * Runs when the presenter's localization callback fires; each call replaces the adapter and
     * attaches a new mediator to the indicator and pager.
     */
    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts

        binding.activateCard?.text = texts[ACTIVATE_CARD_TEXT_KEY]

        binding.next?.text = texts[NEXT_TEXT_KEY]

        adapter = MobileAccessSwitchAdapter(
            this, localizedStrings, fontsProvider, colorsProvider,
            customPrimaryColor,
            sharedPreferences.getBoolean(GECINA_APP, false), trackEventListener
        )
        binding.viewPager.adapter = adapter

        // The empty configure lambda leaves tabs without text; their look comes only from the
        // backgrounds set by the tab listener.
        TabLayoutMediator(
            binding.indicator,
            binding.viewPager
        ) { _, _ -> }.attach()

        binding.indicator.nextFocusForwardId = binding.next.id
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        communicator = parentFragment as? MobileAccessSwitchCommunicator

        binding.next.setViewClassForAccessibility(Button::class)
        binding.activateCard.setViewClassForAccessibility(Button::class)

        // Example: on page 1 the indicator's focus goes to activateCard, next is hidden and
        // activateCard shown; on page 2 next shows again, activateCard hides and the focus target
        // keeps its last value because the when has no branch for it.
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> binding.indicator.nextFocusForwardId = binding.next.id
                    1 -> binding.indicator.nextFocusForwardId = binding.activateCard.id
                }

                binding.next.setVisible(position != 1)
                binding.activateCard.setVisible(position == 1)
            }
        })

        binding.activateCard.setOnClickListener {
            communicator?.onActivateCardClick()
        }

        binding.next.setOnClickListener {
            // Advances one page; ViewPager2 clamps the index to the adapter's range, so pressing
            // on the last page stays there.
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
        }
    }

    /**
     * Pairs with canSwitchBack, which is true only past page 0: on page 1 it returns true and this
     * call moves to page 0.
     */
    override fun switchBack() {
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1)
    }

    override fun canSwitchBack(): Boolean = binding.viewPager.currentItem > 0
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMobileAccessSwitchBinding get() = FragmentMobileAccessSwitchBinding::inflate
    override fun setActivateCardButtonEnabled(isEnabled: Boolean) {
        binding.activateCard?.isEnabled = isEnabled
    }

    /**
     * Both loading methods delegate to BaseFragment's showActivityProgress with true or false.
     */
    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * The first constant names the boolean preference read in applyColors and setLocalization; the
     * rest are the localization keys listed in getLocalizationKeys.
     */
    companion object {
        private const val GECINA_APP = "GECINA_APP"
        private const val ACTIVATE_CARD_TEXT_KEY = "mobile_access_screen_onboarding_activate_card"
        private const val NEXT_TEXT_KEY = "mobile_access_screen_onboarding_next"
        private const val SLIDE_ONE_TITLE_KEY = "mobile_access_screen_onboarding_slide_one_hid_title"
        private const val SLIDE_ONE_SUBTITLE_KEY = "mobile_access_screen_onboarding_slide_one_hid_sub_title"
        private const val SLIDE_TWO_TITLE_KEY = "mobile_access_screen_onboarding_slide_two_hid_title"
        private const val SLIDE_TWO_SUBTITLE_KEY = "mobile_access_screen_onboarding_slide_two_hid_sub_title"
        private const val TROUBLES_TEXT_KEY = "mobile_access_screen_onboarding_having_trouble_hid"
        private const val HAVING_TROUBLES_TITLE_KEY = "mobile_access_screen_onboarding_slide_three_hid_sub_title"

        fun newInstance() = MobileAccessSwitchFragment()
    }
}
