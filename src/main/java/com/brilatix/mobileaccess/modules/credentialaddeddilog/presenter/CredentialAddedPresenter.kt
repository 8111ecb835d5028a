/*
 * Presenter that fetches localized texts for the bound view and records in shared preferences that
 * an invitation code was added. bindView must come before onViewCreated, since the view supplies
 * the keys to look up.
 */
package com.brilatix.mobileaccess.modules.credentialaddeddilog.presenter

import android.content.SharedPreferences
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.mobileaccess.modules.credentialaddeddilog.contract.CredentialAddedContract
import javax.inject.Inject

class CredentialAddedPresenter @Inject constructor(
    private val localizationProvider: LocalizedStringsProvider,
    private val sharedPreferences: SharedPreferences
) : CredentialAddedContract.Presenter {

    private var view: CredentialAddedContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that is not a CredentialAddedContract.View is stored as null instead of failing
        // the cast.
        this.view = view as? CredentialAddedContract.View
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun onViewDestroyed() {
    }

    override fun unbindView() {
        this.view = null
    }

    override fun loadLocalization(localizationKeys: List<String>?) {
        localizationKeys?.let { keys ->
            localizationProvider.getValues(keys) {
                // view is read when the callback fires, so a view unbound in the meantime receives
                // no texts.
                view?.setLocalization(it)
            }
        }
    }

    override fun manualInvitationCodeAdded() {
        // The flag key is prefixed with the string stored under "Building", e.g. "A" gives
        // "A_INVITATION_CODE_ADDED"; apply writes to disk asynchronously.
        sharedPreferences.edit().putBoolean(sharedPreferences.getString("Building", "") + "_INVITATION_CODE_ADDED", true).apply()
    }
}
