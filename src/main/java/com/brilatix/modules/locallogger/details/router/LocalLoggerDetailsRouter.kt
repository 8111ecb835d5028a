/*
 * Handles navigation for the log details screen through the injected details fragment: it finishes
 * the fragment's host activity, or shows an entry's info dialog inside the fragment.
 */
package com.brilatix.modules.locallogger.details.router

import com.brilatix.core.entities.localogger.LocalLoggerDataEntity
import com.brilatix.modules.locallogger.details.contract.LocalLoggerDetailsContract
import com.brilatix.modules.locallogger.details.view.LocalLoggerDetailsFragment
import com.brilatix.modules.locallogger.info.view.LocalLoggerInfoFragment
import javax.inject.Inject

class LocalLoggerDetailsRouter @Inject constructor(
    private val fragment: LocalLoggerDetailsFragment
) : LocalLoggerDetailsContract.Router {

    override fun finish() {
        // If the fragment is not attached to an activity, this does nothing.
        fragment.activity?.finish()
    }

    override fun showItemInfoDialog(sdkName: String?, entity: LocalLoggerDataEntity?) {
        LocalLoggerInfoFragment.newInstance(sdkName, entity)
            .show(fragment.childFragmentManager, "LocalLoggerInfoFragment")
    }

}
