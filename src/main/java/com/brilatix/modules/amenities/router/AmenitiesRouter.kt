/*
 * Navigation for the amenities list. Opening an item pushes an AmenityDetailsFragment built from
 * that item onto the back stack through the list fragment, and finishing closes the activity that
 * hosts it.
 */
package com.brilatix.modules.amenities.router

import android.os.Bundle
import android.view.View
import com.brilatix.entities.amenities.AmenityEntity
import com.brilatix.modules.amenities.contract.AmenitiesContract
import com.brilatix.modules.amenities.view.AmenitiesFragment
import com.brilatix.modules.amenitydetails.view.AmenityDetailsFragment
import javax.inject.Inject

class AmenitiesRouter @Inject constructor(private val fragment: AmenitiesFragment) : AmenitiesContract.Router {

    override fun openNativeItem(
        item: AmenityEntity,
        arguments: Bundle?,
        sharedElements: Map<View, String>
    ) {
        fragment.navigateToFragment(
            fragment = AmenityDetailsFragment.newInstance(item),
            addToBackStack = true,
        )
    }

    override fun finish() {
        // Ends the whole host activity, not just this fragment.
        fragment.requireActivity().finish()
    }
}
