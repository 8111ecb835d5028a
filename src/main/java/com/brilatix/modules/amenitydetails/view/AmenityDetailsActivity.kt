/*
 * Hosts the amenity details fragment in its own activity. navigate stores the entity in the intent
 * under "amenity_entity", and onCreate reads it back under the same key to install the fragment,
 * so both keys must stay equal. The base context and view inflation both pass through
 * `$InternalALPlugin` before the base class handles them.
 */
package com.brilatix.modules.amenitydetails.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.putSerializableExtra
import com.brilatix.entities.amenities.AmenityEntity
import com.brilatix.utils.extensions.isSecureWindowFlagRequired

class AmenityDetailsActivity : BaseContentActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(`$InternalALPlugin`.wrap(newBase))
    }

    /**
     * Decided on each read by isSecureWindowFlagRequired.
     */
    override val setSecureWindowFlag get() = isSecureWindowFlagRequired()

    override val ignoreInstallerVerification get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only on first creation; after recreation the fragment manager restores the existing
        // fragment. A missing extras bundle or entity leaves the activity with no fragment.
        if (savedInstanceState == null) {
            intent?.extras?.let {
                it.getSerializableExtra(
                    AmenityEntity::class.java,
                    "amenity_entity"
                )?.let { entity ->
                    navigateToFragment(
                        AmenityDetailsFragment.newInstance(entity)
                    )
                }
            }
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        `$InternalALPlugin`.onCreateView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    companion object {
        fun navigate(activity: Activity?, entity: AmenityEntity) {
            // A null activity starts nothing.
            activity?.let {
                val intent = Intent(
                    it,
                    AmenityDetailsActivity::class.java
                )
                intent.putSerializableExtra(entity, "amenity_entity")
                it.startActivity(intent)
            }
        }
    }
}
