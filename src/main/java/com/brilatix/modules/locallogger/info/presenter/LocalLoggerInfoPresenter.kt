/*
 * Backs the log-entry info sheet by holding the bound view, the current entity and the SDK name.
 * It hands one-entry lists to ExportLogsHelper for copying to the clipboard or exporting. bindView
 * and unbindView set and clear the view, and onViewCreated asks that view for its localization
 * keys and pushes the fetched strings back to it. The entity should be set before copy or export,
 * since both wrap whatever entity is current.
 */
package com.brilatix.modules.locallogger.info.presenter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.brilatix.core.entities.localogger.LocalLoggerDataEntity
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.locallogger.details.utils.ExportLogsHelper
import com.brilatix.modules.locallogger.info.contract.LocalLoggerInfoContract
import javax.inject.Inject

class LocalLoggerInfoPresenter @Inject constructor(
    private val localizationProvider: LocalizedStringsProvider,
    private val exportLogsHelper: ExportLogsHelper
) : LocalLoggerInfoContract.Presenter {
    private var view: LocalLoggerInfoContract.View? = null
    override var sdkName: String? = ""
    override var entity: LocalLoggerDataEntity? = null
    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that is not a LocalLoggerInfoContract.View leaves this null, so later
        // localization callbacks do nothing.
        this.view = view as? LocalLoggerInfoContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun sdkName(sdkName: String?) {
        this.sdkName = sdkName
        // The helper gets its own copy of the name, so export output and this presenter stay in
        // step.
        exportLogsHelper.sdkName = sdkName
    }

    override fun copyLogsToClipboard(currentActivity: FragmentActivity) {
        // The current entity, even when null, becomes a one-element list for the helper.
        val list = listOf(entity)
        val logs = exportLogsHelper.listOfLogs(list)
        val clipboard: ClipboardManager =
            currentActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("local logger logs", logs)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(currentActivity, "Logs copied to clipboard", Toast.LENGTH_LONG).show()
    }

    override fun exportLogs(currentActivity: FragmentActivity) {
        val list = listOf(entity)
        exportLogsHelper.exportLogs(currentActivity, list)
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            // Null keys skip the lookup entirely. Strings reach the view only if it is still bound
            // when the callback runs.
            localizationProvider.getValues(keys) { strings ->
                view?.setLocalization(strings)
            }
        }
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun onViewDestroyed() { }
}
