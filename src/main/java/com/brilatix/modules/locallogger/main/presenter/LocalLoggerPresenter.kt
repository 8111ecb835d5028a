/*
 * Supplies the local logger screen with SDK names and drives its setup. Once a view is bound,
 * onViewCreated asks it for localization keys, and after the provider loads them, the presenter
 * tells the view to build its list adapter. displaySdkList reads the configured names from a
 * string array resource and sorts each one into an active or inactive list. It does this through a
 * series of independent name rules, each asking the listener whether that SDK is real.
 */
package com.brilatix.modules.locallogger.main.presenter

import android.content.Context
import com.brilatix.R
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.macmanager.data.MacImplementation
import com.brilatix.modules.locallogger.main.contract.LocalLoggerContract
import javax.inject.Inject

class LocalLoggerPresenter @Inject constructor(
        private val context: Context,
        private val localizationProvider: LocalizedStringsProvider,
        private val localLoggerListener: LocalLoggerListener
) : LocalLoggerContract.Presenter {
    /**
     * ELEVATOR and QR are matched against the lowercased name, while HIDWALLET is matched
     * case-sensitively against the name as written.
     */
    companion object {
        const val ELEVATOR = "elevator"
        const val QR = "qr"
        const val HIDWALLET = "HidWallet"
    }

    /**
     * Set only between bindView and unbindView; while it is null, localization callbacks have no
     * view to update.
     */
    private var view: LocalLoggerContract.View? = null

    override fun <T : BaseView> bindView(view: T) {
        // A view that does not implement the contract makes the as? cast give null, so the
        // presenter stays unbound and no exception is thrown.
        this.view = view as? LocalLoggerContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        // Nothing loads if no view is bound or the view returns null keys.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun onViewDestroyed() {

    }

    // Splits the configured access SDK names into active (real SDK) and inactive ones
    override fun displaySdkList(isActiveSdk: Boolean): List<String> {
        // If resources is null, the list is empty and both results come back empty.
        val list = context.resources?.getStringArray(R.array.access_sdk_list)?.toList() ?: emptyList()
        val activeSdkList: MutableList<String> = mutableListOf()
        val inactiveSdkList: MutableList<String> = mutableListOf()
        // Every rule is checked for every name, with no early exit. A name can therefore land in
        // both lists, or in one list more than once: "QR Elevator" goes to active through the QR
        // rule and is added again by the elevator rule. A name that matches no rule appears in
        // neither list.
        list.forEach { name ->
            if (MacImplementation.HID.implementation.contains(name.lowercase())) {
                if (localLoggerListener.isRealSdk(MacImplementation.HID.implementation)) {
                    activeSdkList.add(name)
                } else {
                    inactiveSdkList.add(name)
                }
            }

            if (MacImplementation.OPENPATH.implementation.contains(name.lowercase())) {
                if (localLoggerListener.isRealSdk(MacImplementation.OPENPATH.implementation)) {
                    activeSdkList.add(name)
                } else {
                    inactiveSdkList.add(name)
                }
            }

            // Case-sensitive, and the name must be a substring of the literal. "Swift" matches,
            // "ZalmeLia SDK" does not. The same holds for Dallanex, LiveSafe and Salto.
            if ("ZalmeLia".contains(name)) {
                if (localLoggerListener.isRealSdk("ZalmeLia")) {
                    activeSdkList.add(name)
                } else {
                    inactiveSdkList.add(name)
                }
            }

            if (MacImplementation.STID.implementation.contains(name.lowercase())) {
                if (localLoggerListener.isRealSdk(MacImplementation.STID.implementation)) {
                    activeSdkList.add(name)
                } else {
                    inactiveSdkList.add(name)
                }
            }

            if ("Dallanex".contains(name)) {
                if (localLoggerListener.isRealSdk("Dallanex")) {
                    activeSdkList.add(name)
                } else {
                    inactiveSdkList.add(name)
                }
            }

            if ("LiveSafe".contains(name)) {
                if (localLoggerListener.isRealSdk("LiveSafe")) {
                    activeSdkList.add(name)
                } else {
                    inactiveSdkList.add(name)
                }
            }

            if ("Salto".contains(name)) {
                if (localLoggerListener.isRealSdk("Salto")) {
                    activeSdkList.add(name)
                } else {
                    inactiveSdkList.add(name)
                }
            }

            if (name.lowercase().contains(ELEVATOR)) {
                if (localLoggerListener.isRealSdk("Liftoff")) {
                    activeSdkList.add(name)
                } else {
                    inactiveSdkList.add(name)
                }
            }

            // QR names are always active; no listener check is made.
            if (name.lowercase().contains(QR)) {
                activeSdkList.add(name)
            }

            if (name.contains("Genea")) {
                if (localLoggerListener.isRealSdk("Genea")) {
                    activeSdkList.add(name)
                } else {
                    inactiveSdkList.add(name)
                }
            }

            if (name.contains(HIDWALLET)) {
                // The listener is asked about the "hid-passes" key, not the matched text.
                if (localLoggerListener.isRealSdk("hid-passes")) {
                    activeSdkList.add(name)
                } else {
                    inactiveSdkList.add(name)
                }
            }

            if (name.contains("Additional Browser SDKs")) {
                // Always inactive, with no listener check.
                inactiveSdkList.add(name)
            }
        }

        // Only the inactive list is de-duplicated, keeping the first occurrence of each name; the
        // active list can hold the same name twice.
        return if (isActiveSdk) {
            activeSdkList
        } else {
            inactiveSdkList.distinct()
        }
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            // The view is looked up when the callback runs, not when the request is made, so an
            // unbind before values arrive skips setListAdapter.
            localizationProvider.getValues(keys) {
                this.view?.run {
                    setListAdapter()
                }
            }
        }
    }
}
