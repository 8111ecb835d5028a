/*
 * Shows the store page for an app update. It first opens the given link as a view intent. If no
 * installed app can handle it, it opens a Play Store web address built from the same link instead.
 * It can also close the host activity.
 */
package com.brilatix.modules.updateblocker.router

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.brilatix.modules.updateblocker.contract.UpdateBlockerContract
import com.brilatix.modules.updateblocker.view.UpdateBlockerFragment
import javax.inject.Inject

class UpdateBlockerRouter @Inject constructor(
    private val fragment: UpdateBlockerFragment
) : UpdateBlockerContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }

    override fun goToMarket(url: String?) {
        try {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (anfe: ActivityNotFoundException) {
            fragment.startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/${url?.substring(9)}"
                    )
                )
            )
        }

    }
}
