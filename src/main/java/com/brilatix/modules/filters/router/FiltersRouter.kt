/*
 * Hands the chosen filters back to whoever launched the filters screen's activity and then closes
 * that activity. It reaches the activity through the injected fragment.
 */
package com.brilatix.modules.filters.router

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.brilatix.modules.filters.contract.FiltersContract
import com.brilatix.modules.filters.view.FiltersFragment

import javax.inject.Inject

class FiltersRouter @Inject constructor(
    private val fragment: FiltersFragment,
) : FiltersContract.Router {
    override fun sendSelectedFilters(bundle: Bundle) {
        val intent = Intent()
        intent.putExtra("result_data", bundle)
        // The result is set before finishing so the launcher receives it. If the fragment is
        // detached, both steps do nothing.
        fragment.activity?.setResult(Activity.RESULT_OK, intent)

        finish()
    }

    override fun finish() {
        fragment.activity?.finish()
    }

}
