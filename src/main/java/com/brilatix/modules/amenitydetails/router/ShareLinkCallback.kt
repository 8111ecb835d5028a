/*
 * Turns a generated short link into an Android share sheet, or logs the error when link creation
 * fails. It reaches the fragment through the router it was given, so the fragment must still be
 * attached when the callback fires, because requireContext and requireActivity throw otherwise.
 */
package com.brilatix.modules.amenitydetails.router

import android.content.Intent
import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.R
import io.branch.referral.Branch
import io.branch.referral.BranchError
import timber.log.Timber
import java.util.Locale

internal class ShareLinkCallback(
    private val router: AmenityDetailsRouter,
    private val shareText: String?,
    private val title: String?
) : Branch.BranchLinkCreateListener {
    override fun onLinkCreate(url: String?, error: BranchError?) {
        if (error == null) {
            // Fills {commonName}, {appName} and {title} in shareText, with a null title becoming
            // empty; for example "Get {appName}: {title}" with no title gives "Get SAMPLEAPP: ".
            // That text and url are the format arguments of share_link, and a null shareText
            // passes null instead.
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(
                    Intent.EXTRA_SUBJECT,
                    `$InternalALPlugin`.getStringNoDefaultValue(
                        router.fragment.requireContext(),
                        R.string.share_link_subject
                    )
                )
                .putExtra(
                    Intent.EXTRA_TEXT, `$InternalALPlugin`.getStringNoDefaultValue(
                        router.fragment.requireContext(),
                        R.string.share_link,
                        shareText?.replace(
                            "{commonName}",
                            "Sample Realty Group"
                        )?.replace(
                            "{appName}",
                            "SAMPLEAPP".uppercase(Locale.getDefault())
                        )?.replace("{title}", title ?: ""), url
                    )
                )
            // The chooser reuses the subject string as its title.
            router.fragment.requireActivity()
                .startActivity(
                    Intent.createChooser(
                        intent,
                        `$InternalALPlugin`.getStringNoDefaultValue(
                            router.fragment.requireContext(),
                            R.string.share_link_subject
                        )
                    )
                )
        } else {
            Timber.e(error.message)
        }
    }
}
