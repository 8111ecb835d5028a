/*
 * Starts a mailto intent to the support email string resource.
 */
package com.brilatix.app.di.info

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.brilatix.R
import com.brilatix.core.di.ContactUsFlowListener
import javax.inject.Inject

/**
 * Opens the user's mail app addressed to the brand's support address.
 */
internal class ContactUsFlowListenerImpl @Inject constructor(
    private val context: Context
) : ContactUsFlowListener {

    override fun onContactUsClick() {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.support_email)))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The injected Context is the Application, not an Activity, so FLAG_ACTIVITY_NEW_TASK is
        // needed on the chooser, which lets the user pick a mail app.
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
