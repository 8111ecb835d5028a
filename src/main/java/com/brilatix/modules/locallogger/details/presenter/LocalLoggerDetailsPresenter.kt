/*
 * Supplies the log list for one SDK, or for all of them, by filtering localLoggerListener.logs and
 * sorting the result by time. It also exports that list and forwards item dialogs to the router.
 * The fragment binds itself, and onViewCreated loads localized strings whose callback tells the
 * view to build its adapter. sdkName must be set before the list is read.
 */
package com.brilatix.modules.locallogger.details.presenter

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.localogger.LocalLoggerDataEntity
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.locallogger.details.contract.LocalLoggerDetailsContract
import com.brilatix.modules.locallogger.details.router.LocalLoggerDetailsRouter
import com.brilatix.modules.locallogger.details.utils.ExportLogsHelper
import com.dallanex.kastlecontroller.DallanexInterface
import javax.inject.Inject

class LocalLoggerDetailsPresenter @Inject constructor(
    private val localizationProvider: LocalizedStringsProvider,
    private val localLoggerListener: LocalLoggerListener,
    private val context: Context,
    private val exportLogsHelper: ExportLogsHelper,
    private val router: LocalLoggerDetailsRouter,
    private val dallanexSdk: DallanexInterface,
) : LocalLoggerDetailsContract.Presenter {

    companion object {
        /**
         * The check ignores case and needs the trailing space, so "All SDKs" selects every log
         * while "allowance" does not.
         */
        private const val ALL_LOGS_KEY = "all "
    }

    private var view: LocalLoggerDetailsContract.View? = null
    /**
     * If this is set to null, allLogs is false and the filter compares against the text "null".
     */
    private var sdkName: String? = ""

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement the contract leaves view null, so later view calls do
        // nothing.
        this.view = view as? LocalLoggerDetailsContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun onViewDestroyed() { }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            // The adapter is set only after the values arrive, and null keys skip loading
            // entirely.
            localizationProvider.getValues(it) { view?.setListAdapter() }
        }
    }

    override fun sdkName(sdkName: String?) {
        this.sdkName = sdkName
        // The export helper is kept on the same name so exported files match the shown list.
        exportLogsHelper.sdkName = sdkName
    }

    val allLogs: Boolean
        get() = sdkName?.contains(ALL_LOGS_KEY, true) ?: false

    @Suppress("UNCHECKED_CAST")
    override fun localLoggerDetails(): List<LocalLoggerDataEntity> {
        // Entries with a null sdkName are dropped in both branches.
        val logs = localLoggerListener.logs
                .run {
                    if (allLogs) {
                        filterNotNull()
                    } else {
                        // Matching is a case-insensitive substring test, so "core" matches both
                        // "CoreSdk" and "core-ui".
                        filter {
                            it?.sdkName?.lowercase()?.contains(sdkName.toString().lowercase()) ?: false
                        }
                    }
                }

        // The cast holds because null entries were removed above, and entries with a null time
        // sort first.
        return logs.sortedBy { it?.time } as List<LocalLoggerDataEntity>
    }

    override fun showItemInfoDialog(sdkName: String?, entity: LocalLoggerDataEntity?) {
        router.showItemInfoDialog(sdkName, entity)
    }

    override fun exportLogs(currentActivity: FragmentActivity) {
        // Exports the same filtered, sorted list that the screen shows.
        exportLogsHelper.exportLogs(currentActivity, localLoggerDetails())
    }

    override fun exportSdkLogs(currentActivity: FragmentActivity) {
        // Ignores the chosen SDK name and hands the export to dallanexSdk.
        dallanexSdk.exportDallanexLogs(context, currentActivity)
    }
}
