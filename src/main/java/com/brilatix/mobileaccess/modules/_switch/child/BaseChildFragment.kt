/*
 * Shared base for the onboarding pages, which holds a view binding only while the page's view
 * exists. Subclasses supply bindingInflater to build the binding and trackScreen to name the page.
 * Each time a view is created, a screen impression for that page is sent through the listener.
 */
package com.brilatix.mobileaccess.modules._switch.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.brilatix.core.di.TrackEventListener
import com.brilatix.core.entities.track.v2.TrackEntityPropertiesV2
import com.brilatix.core.entities.track.v2.TrackEntityV2
import com.brilatix.core.entities.track.v2.TrackEventTypeEntityV2
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.entities.track.v2.TrackTypeEntityV2

abstract class BaseChildFragment<ViewBindingType: ViewBinding>(private val trackEventListener: TrackEventListener) : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var _binding: ViewBindingType? = null

    /**
     * Use only between onCreateView and onDestroyView, because outside that window _binding is
     * null.
     */
    val binding get() = _binding as ViewBindingType

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewBindingType

    abstract val trackScreen: TrackScreensV2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // False keeps the inflated root out of the container, because the fragment manager
        // attaches the returned view itself.
        _binding = bindingInflater.invoke(inflater, container, false)

        return requireNotNull(_binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, because the fragment instance can outlive its view while in
        // the pager.
        _binding = null
    }

    /**
     * Subclasses must call super here, or no impression is sent. For example,
     * HavingTroubleFragment reports MAC_ONBOARDING_PAGE_2.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val track = TrackEntityV2(
            type = TrackTypeEntityV2.TYPE_IMPRESSION,
            eventType = TrackEventTypeEntityV2.SCREEN_IMPRESSION,
            properties = TrackEntityPropertiesV2(
                screen = trackScreen
            )
        )
        trackEventListener.sendHelixEventV2(track)
    }
}
