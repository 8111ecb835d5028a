/*
 * Routes activity results and drawer selections to the object held in target, choosing the handler
 * by the id fixed at construction. Each branch casts target and result to the types that id
 * expects, so a mismatched pairing throws ClassCastException. Drawer selections always assume a
 * MainFragment target.
 */
package com.brilatix.modules.main.view

import android.net.Uri
import android.view.MenuItem
import android.widget.Toast

import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope

import com.chuckerteam.chucker.R
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.ui.transaction.TransactionPayloadFragment
import com.chuckerteam.chucker.internal.ui.transaction.`TransactionPayloadFragment$saveToFile$1$1`
import com.google.android.material.navigation.NavigationView
import com.brilatix.core.modules.webview.view.BaseWebViewFragment
import com.brilatix.modules.locallogger.main.LocalLoggerActivity
import com.brilatix.modules.notificationssettings.v1.view.NotificationsSettingsV1Activity
import com.brilatix.modules.settings.view.SettingsActivity
import com.brilatix.modules.webview.sso.google.view.SsoWebViewFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shared callback holder; classId selects whose activity-result handler runs.
class MainFragmentCallback(private val target: Any, private val classId: Int): ActivityResultCallback<Any?>,
    NavigationView.OnNavigationItemSelectedListener {
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        when (classId) {
            // Id 1 uses target as a plain function and passes it the raw result.
            1 -> (target as (Any?) -> Unit)(result)
            2 -> {
                val uri = result as Uri?
                val fragment = target as TransactionPayloadFragment
                val value: HttpTransaction? = fragment.viewModel.transaction.value
                // A null Uri or a transaction not yet loaded leads to the failure toast; otherwise
                // the file write runs in a coroutine bound to the fragment's lifecycle.
                if (uri != null && value != null) {
                    fragment.lifecycleScope.launch(
                        block = `TransactionPayloadFragment$saveToFile$1$1`(fragment, uri, value, null)
                            as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    Toast.makeText(
                        fragment.requireContext(),
                        R.string.chucker_save_failed_to_open_document,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            3 -> {
                val fragment = target as BaseWebViewFragment
                // A null list becomes an empty array, so the chooser callback always gets a
                // non-null array.
                val uris = (result as List<Uri>?)?.toTypedArray() ?: arrayOf()
                // While fileChooserPathCallback is null, the result is dropped.
                fragment.fileChooserPathCallback?.onReceiveValue(uris)
            }
            else -> {
                // Every other id, 0 included, expects one Uri: it becomes a one-element array, or
                // an empty one when null.
                val uri = result as Uri?
                val fragment = target as SsoWebViewFragment
                val uris = if (uri == null) arrayOf() else arrayOf(uri)
                fragment.fileChooserPathCallback?.onReceiveValue(uris)
            }
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val fragment = target as MainFragment
        // Each of the three items opens its activity from the fragment's host activity; any other
        // id returns false, so the selection counts as unhandled.
        when (item.itemId) {
            com.brilatix.R.id.drawer_nav_notifications -> NotificationsSettingsV1Activity.navigate(fragment.activity)
            com.brilatix.R.id.drawer_nav_settings -> SettingsActivity.navigate(fragment.activity)
            com.brilatix.R.id.drawer_nav_local_logger -> LocalLoggerActivity.navigate(fragment.activity)
            else -> return false
        }
        return true
    }

}
