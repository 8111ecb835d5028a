/*
 * Loads all feature flags from the LaunchDarkly client when the view is created and sends either
 * the full set or a key-filtered subset to the bound view. bindView has to run before
 * onViewCreated, because the first list only reaches a non-null view.
 */
package com.brilatix.modules.locallogger.abtests.presenter

import com.brilatix.core.di.HapticEngine
import com.brilatix.core.modules.view.BaseView
import com.brilatix.modules.locallogger.abtests.contract.AbTestsLoggerContract
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LaunchDarklyException
import javax.inject.Inject
import timber.log.Timber

class AbTestsLoggerPresenter @Inject constructor(
    private val hapticEngine: HapticEngine,
    private val router: AbTestsLoggerContract.Router
) : AbTestsLoggerContract.Presenter {

    /**
     * Unfiltered flags that each search filters again, so an empty query brings back the full
     * list.
     */
    private var featureFlags: Map<String, LDValue> = mapOf()
    private var view: AbTestsLoggerContract.View? = null
    override fun onViewCreated() {
        // A missing client is logged and treated as null, which leaves the screen with an empty
        // list.
        val ldClient = try {
            LDClient.get()
        } catch (internalError: LaunchDarklyException) {
            Timber.e(internalError, "LaunchDarkly#build() has not been called")
            null
        } catch (throwable: Throwable) {
            Timber.e(throwable, "Unable to get LDClient instance")
            null
        }

        featureFlags =
            if (ldClient != null) {
                val flags = ldClient.allFlags()
                // A null or empty result becomes an empty map, so featureFlags is never null.
                if (flags.isNullOrEmpty()) {
                    mapOf()
                } else {
                    flags
                }
            } else {
                mapOf()
            }

        view?.submitList(featureFlags)
    }

    override fun loadLocalization(keys: List<String>?) {}
    override fun onViewDestroyed() {}

    override fun handleAbVariationClick(key: String) {
        hapticEngine.triggerSuccessHaptic()
    }

    /**
     * Matching checks keys only and ignores case, so the query "pay" keeps "Payments_v2".
     */
    override fun handleSearchQueryText(query: String?) {
        view?.submitList(
            featureFlags.filter { query.isNullOrEmpty() || it.key.contains(query, true) }
        )
    }

    override fun getEnvironment(): String {
        // Gives "DEV" only when the first literal contains the second, with case respected, and
        // "PROD" otherwise.
        return if ("YOUR_LAUNCHDARKLY_MOBILE_KEY".contains("0f0665f2480d", false)) {
            "DEV"
        } else {
            "PROD"
        }
    }

    override fun <V : BaseView> bindView(view: V) {
        // A view that does not implement the contract's View leaves this null, so list updates are
        // skipped.
        this.view = view as? AbTestsLoggerContract.View
    }

    override fun unbindView() {
        this.view = null
    }
}
