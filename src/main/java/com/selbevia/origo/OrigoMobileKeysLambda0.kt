/*
 * Routes one of three callback types to a helper, picked by which interface method is called: a
 * push-subscription result, a share-link result or a provisioning success. The two constructor
 * values are untyped and cast inside each method, so an instance only works for the method whose
 * types match what it was built with. Calling any other method fails with ClassCastException.
 */
package com.selbevia.origo

import android.content.Intent
import com.sydalio.android.`$InternalALPlugin`
import com.selbevia.origo.api.OrigoMobileKeys
import com.selbevia.origo.provisioning.data.response.OrigoProvisionResponse
import com.selbevia.origo.provisioning.listener.ProvisioningListener
import com.selbevia.origo.wallet.listener.OrigoEndPointSetupCallback
import com.brilatix.R
import com.brilatix.modules.articleview.universal.router.UniversalArticleViewRouter
import io.branch.referral.Branch
import io.branch.referral.BranchError
import kotlin.jvm.functions.Function0
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.WebPushController
import timber.log.Timber

// Shared callback object: each interface method works on the two captured values.
class OrigoMobileKeysLambda0(private val first: Any?, private val second: Any?) : ProvisioningListener, Branch.BranchLinkCreateListener, GeckoResult.Consumer<Void> {
    /**
     * Passes the captured String, the captured ByteArray and the (possibly null) result unchanged
     * to the WebPushController helper.
     */
    override fun accept(result: Void?) {
        WebPushController.`$r8$lambda$uNYagVW2YSc_w86B0aC1CZpcsMk`(
            (first as String), (second as ByteArray), result)
    }

    override fun onLinkCreate(url: String?, error: BranchError?) {
        val router = first as UniversalArticleViewRouter
        val finishCallback = second as Function0<Unit>
        if (error == null) {
            // On success the link is shared as plain text through a system chooser. The chooser
            // title comes from a string resource resolved with the router fragment's context.
            // requireActivity and requireContext throw if that fragment is no longer attached.
            val intent = Intent("android.intent.action.SEND").setType("text/plain")
                .putExtra("android.intent.extra.TEXT", url)
            router.fragment.requireActivity()
                .startActivity(Intent.createChooser(intent,
                    `$InternalALPlugin`.getStringNoDefaultValue(router.fragment.requireContext(),
                        R.string.share_link_subject)))
            finishCallback.invoke()
        } else {
            // On failure only the error message is logged. The finish callback still runs on both
            // branches, so the caller is released whether or not a link was created.
            Timber.e(error.message)
            finishCallback.invoke()
        }
    }
    /**
     * Delegates to the static handler with the captured impl and setup callback, passing the
     * target and response as they arrive, nulls included.
     */
    override fun onProvisionSuccess(target: OrigoMobileKeys.Target?, response: OrigoProvisionResponse?) {
        OrigoMobileKeysImpl.handleProvisionSuccess((first as OrigoMobileKeysImpl), (second as OrigoEndPointSetupCallback), target, response)
    }
}
