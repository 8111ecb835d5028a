/*
 * Adapts one stored target object to five callback interfaces, so a single class can be registered
 * with whichever API needs that listener type. Each override casts proxy to the type its callback
 * expects and forwards the event. The cast throws ClassCastException if the instance is registered
 * for a callback that does not match its proxy. cbCode is read only by onActivityResult.
 */
package com.selbevia.origo.wallet.callbacks

import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import com.assaabloy.mobilekeys.api.ble.callbacks.BatchTokenSaver
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.selbevia.origo.wallet.listener.OrigoWalletHealthCallback
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.mobileaccess.entities.shared.WarningAlertType
import com.brilatix.mobileaccess.modules.hid.view.HidFragment
import com.brilatix.modules.discover.presenter.DiscoverPresenter
import com.brilatix.modules.discover.view.DiscoverFragment
import com.norvevik.mobileaccesscore.OpenpathForegroundService
import com.norvevik.mobileaccesscore.OpenpathLogging
import com.norvevik.mobileaccesscore.TitaniumDebouncer
import com.norvevik.mobileaccesscore.TitaniumSecurity
import org.mozilla.thirdparty.com.google.android.exoplayer2.offline.DownloadManager
import org.mozilla.thirdparty.com.google.android.exoplayer2.scheduler.RequirementsWatcher
import java.util.HashMap
import java.util.concurrent.Executors

class CallbackHolder(proxy: Any, cbCode: Int) : DoubleFunction, OnCompleteListener<Any?>, ActivityResultCallback<Any?>, TitaniumDebouncer.Callback, RequirementsWatcher.Listener {
    // Selects which target the activity result is forwarded to
    val cbCode: Int
    // The object the callbacks are forwarded to
    val proxy: Any

    init {
        this.proxy = proxy
        this.cbCode = cbCode
    }

    /**
     * Copies the service's tokens while holding the service's monitor and keys them by each
     * token's "acuOpal" field. It then hands the map to BatchTokenSaver on a single-thread
     * executor, so the save runs off the caller's thread. Nothing happens when mSecurity is null.
     */
    override fun call() {
        val service = proxy as OpenpathForegroundService
        val name = "saveBatchUserAccessTokens"
        val instance: OpenpathForegroundService? = OpenpathForegroundService.instance
        if (name == "saveBatchUserAccessTokens" && service.mSecurity != null) {
            synchronized(service) {
                // The loop iterates this clone, so it is unaffected by later changes to mTokens.
                val tokenArray = service.mTokens.clone()
                val tokensMap: MutableMap<String, String> = HashMap()
                try {
                    for (i in 0 until tokenArray.size()) {
                        val token = tokenArray.get(tokenArray.keyAt(i))
                        // Tokens that share an acuOpal value overwrite each other, so the one at
                        // the highest index wins.
                        tokensMap[token.optString("acuOpal")] = token.toString()
                    }
                    val security = service.mSecurity
                    val mUserOpal = service.mUserOpal
                    val executor = Executors.newSingleThreadExecutor(TitaniumSecurity.TitaniumSecurityThreadFactory())
                    executor.submit(BatchTokenSaver(security, tokensMap, mUserOpal, 3))
                    // shutdown still runs the submitted save but rejects further tasks, so the
                    // thread ends once the save finishes.
                    executor.shutdown()
                } catch (e: Exception) {
                    // Only errors raised while building the map or submitting the task reach this
                    // catch. Failures inside BatchTokenSaver happen on the executor thread.
                    OpenpathLogging.e("error saving batch tokensMap", e)
                }
            }
        }
    }

    override fun invoke(p1: Double): Double {
        // Requires proxy to be a (Double) -> Double function and returns its result unchanged.
        return (proxy as Function1<Double, Double>).invoke(p1)
    }

    override fun onActivityResult(result: Any?) {
        // cbCode 2 expects a Boolean permission result aimed at a HidFragment. Any other code
        // treats the result as a nullable Bundle for a DiscoverFragment.
        when (cbCode) {
            2 -> {
                val value = result as Boolean
                val fragment = proxy as HidFragment
                if (value) fragment.presenter.startUpHidSdk() else fragment.showPermissionAlert(WarningAlertType.NO_LOCATION)
            }

            else -> {
                val bundle = result as Bundle?
                val fragment = proxy as DiscoverFragment
                var extractedFilterCategories: List<CategoryDataEntity>? = null
                if (bundle != null) {
                    // API levels above 33 use the typed overload, and older levels use the untyped
                    // one. A null bundle or a missing list leads to handleSelectedFilters
                    // receiving null.
                    val categories = if (Build.VERSION.SDK_INT > 33) {
                        bundle.getParcelableArrayList("selected_filter_categories", CategoryDataEntity::class.java)
                    } else {
                        bundle.getParcelableArrayList<CategoryDataEntity>("selected_filter_categories")
                    }
                    if (categories != null) {
                        extractedFilterCategories = categories.toList()
                    }
                }
                (fragment.presenter as DiscoverPresenter).handleSelectedFilters(
                    extractedFilterCategories
                )
            }
        }

    }

    override fun onComplete(task: Task<Any?>) {
        val callback = proxy as OrigoWalletHealthCallback
        // handleHealthResult turns the task's outcome into a call on the wallet health callback.
        WalletHealthChecker.handleHealthResult(callback, task)
    }

    override fun onRequirementsStateChanged(
        requirementsWatcher: RequirementsWatcher,
        notMetRequirements: Int
    ) {
        // Passes the watcher and the bitmask of unmet requirements to DownloadManager's handler,
        // with proxy serving as the manager.
        DownloadManager.`$r8$lambda$X0Mm4rBXU4uaa_6GURbwcXv_dz0`(
            proxy as DownloadManager?,
            requirementsWatcher,
            notMetRequirements
        )
    }
}
