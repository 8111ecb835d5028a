/*
 * Second onboarding page, showing the trouble title and description. isGesinaApp chooses one of
 * two header views, so exactly one of them is visible. Text comes from localizedStrings, fonts and
 * default text color from the providers, and the title takes the primary color.
 * super.onViewCreated runs first, so the impression is sent before the page is styled.
 */
package com.brilatix.mobileaccess.modules._switch.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brilatix.core.di.TrackEventListener
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.mobileaccess.databinding.FragmentHavingTroubleBinding

class HavingTroubleFragment(
    private val localizedStrings: Map<String, String>?,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val primaryColor: Int,
    private val isGesinaApp: Boolean,
    trackEventListener: TrackEventListener
) : BaseChildFragment<FragmentHavingTroubleBinding>(trackEventListener) {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHavingTroubleBinding
        get() = FragmentHavingTroubleBinding::inflate

    override val trackScreen: TrackScreensV2
        get() = TrackScreensV2.MAC_ONBOARDING_PAGE_2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The two visibility calls are opposites: true shows only imageGecinaHavingTrouble, and
        // false shows only havingTrouble.
        setVisible(binding.imageGecinaHavingTrouble, isGesinaApp)
        setVisible(binding.havingTrouble, !isGesinaApp)
        // A null map or a missing key gives null, which leaves the view with no text.
        binding.title.text = localizedStrings?.get("mobile_access_screen_onboarding_having_trouble_hid")
        binding.description.text = localizedStrings?.get("mobile_access_screen_onboarding_slide_three_hid_sub_title")
        // Both text views get the body font, but only the description takes the default text
        // color.
        applyToViews(fontsProvider.bodyFont, binding.title, binding.description)
        setColorToViews(colorsProvider.getDefaultTextColor(), binding.description)
        // The title is colored here instead, so its color differs from the description's.
        binding.title.setTextColor(primaryColor)
    }
}
