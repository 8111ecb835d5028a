/*
 * Resolves a Branch session for the splash fragment before its info load. The outer function binds
 * a fragment and returns a suspend block with a CoroutineScope receiver, which the caller
 * launches; the block suspends until Branch calls back. The presenter handles the Branch result,
 * while a timeout or any throw makes the fragment start loading by itself.
 */
package com.brilatix.modules.splash.v1.view

import com.brilatix.core.utils.extensions.coInMain
import io.branch.referral.Branch
import io.branch.referral.BranchError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import timber.log.Timber
import kotlin.coroutines.resume

internal val impl_checkDeeplinkAndLoadInfo: (SplashV1Fragment) -> suspend CoroutineScope.() -> Unit =
    { fragment ->
        {
            try {
                // Wait for the Branch session callback, giving up after 5 seconds
                withTimeout(5000L) {
                    // Turns Branch's callback into a suspension, passing the activity's intent
                    // data, which may be null; requireActivity throws on a detached fragment,
                    // which lands in the catch.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        Branch.sessionBuilder(fragment.requireActivity())
                            .withCallback(
                                Branch.BranchReferralInitListener { referringParams: JSONObject?, error: BranchError? ->
                                    // Resumes only after the presenter has handled the result. A
                                    // callback after the timeout is ignored, as the catch fallback
                                    // has loaded the info then.
                                    if (continuation.isActive) {
                                        // Called for success and failure alike: referringParams
                                        // and error are passed on as they are, each possibly null.
                                        fragment.presenter.handleBranchDeeplink(
                                            fragment.isFirstLoad,
                                            fragment.needLoadTheme,
                                            fragment.preloadedHomeData,
                                            referringParams,
                                            error
                                        )
                                        continuation.resume(Unit)
                                    }
                                }
                            )
                            .withData(fragment.requireActivity().intent?.data)
                            .init()
                    }
                }
                // Not reached on timeout, because withTimeout throws and the catch fallback
                // runs then.
                Timber.d("Branch deeplink resolved")
            } catch (e: Throwable) {
                Timber.e(e, "Unable to handle branch deeplink")
                // Uses the fragment's stored deeplinkParams in place of Branch's referringParams,
                // and runs the load through coInMain on the main dispatcher from
                // defaultDispatchersProvider.
                coInMain(fragment.defaultDispatchersProvider.main) {
                    fragment.startLoadInfoForSegmentAnalytics(
                        fragment.isFirstLoad,
                        fragment.needLoadTheme,
                        fragment.deeplinkParams,
                        fragment.preloadedHomeData
                    )
                }
            }
        }
    }
