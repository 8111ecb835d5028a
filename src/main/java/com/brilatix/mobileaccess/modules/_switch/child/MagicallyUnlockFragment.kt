/*
 * First onboarding page, explaining unlocking. Once the base class sends the MAC_ONBOARDING_PAGE_1
 * impression, the title and description are filled from localizedStrings. Both views get the body
 * font, the description gets the default text color and the title gets the primary color. The
 * steps match the trouble page except for the header toggle.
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
import com.brilatix.mobileaccess.databinding.FragmentMagicallyUnlockBinding

class MagicallyUnlockFragment(
    private val localizedStrings: Map<String, String>?,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val primaryColor: Int,
    trackEventListener: TrackEventListener
) : BaseChildFragment<FragmentMagicallyUnlockBinding>(trackEventListener) {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMagicallyUnlockBinding
        get() = FragmentMagicallyUnlockBinding::inflate

    override val trackScreen: TrackScreensV2
        get() = TrackScreensV2.MAC_ONBOARDING_PAGE_1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run first, because it sends the screen impression for this page.
        super.onViewCreated(view, savedInstanceState)
        // With a null map or a missing key, the text is set to null and the view shows nothing.
        binding.title.text = localizedStrings?.get("mobile_access_screen_onboarding_slide_one_hid_title")
        binding.description.text = localizedStrings?.get("mobile_access_screen_onboarding_slide_one_hid_sub_title")
        applyToViews(fontsProvider.bodyFont, binding.title, binding.description)
        setColorToViews(colorsProvider.getDefaultTextColor(), binding.description)
        // Set separately, because setColorToViews above colors only the description.
        binding.title.setTextColor(primaryColor)
    }
}
