/*
 * Keeps the local logging flag in shared preferences. It reads the flag for the switch's initial
 * state, and on save it writes the flag and then asks the router to open the main screen.
 */
package com.brilatix.modules.locallogger.toggle.presenter

import android.content.SharedPreferences

import com.brilatix.core.modules.view.BaseView
import com.brilatix.modules.locallogger.toggle.contract.LocalLoggerSwitchDialogContract

import javax.inject.Inject

class LocalLoggerSwitchDialogPresenter @Inject constructor(
    private val router: LocalLoggerSwitchDialogContract.Router,
    private val sharedPreferences: SharedPreferences
) : LocalLoggerSwitchDialogContract.Presenter {

    private var view: LocalLoggerSwitchDialogContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // Throws ClassCastException if the given view does not implement the dialog contract's
        // View.
        this.view = view as LocalLoggerSwitchDialogContract.View
    }

    override fun loadLocalization(keys: List<String>?) {
    }

    override fun onViewCreated() {
    }

    override fun onViewDestroyed() {
    }

    override fun saveLocalLoggerState(isChecked: Boolean) {
        // apply writes to disk asynchronously, but the in-memory value updates at once, so a
        // following getLocalLoggerState already sees the new value.
        sharedPreferences.edit().putBoolean("IS_LOCAL_LOGGING_ENABLED", isChecked).apply()
        router.navigateToMainScreen()
    }

    override fun getLocalLoggerState(): Boolean {
        // Returns false when the key has never been saved, so logging counts as disabled by
        // default.
        return sharedPreferences.getBoolean("IS_LOCAL_LOGGING_ENABLED", false)
    }

    override fun unbindView() {}
}
