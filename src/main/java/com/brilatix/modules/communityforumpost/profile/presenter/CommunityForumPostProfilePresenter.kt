package com.brilatix.modules.communityforumpost.profile.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.communityforumpost.profile.contract.CommunityForumPostProfileContract
import javax.inject.Inject

/**
 * Presenter for the sender profile screen. It holds the bound view, sends email taps to the
 * router, and fetches localized strings that it hands back to the view's setLocalization.
 */
class CommunityForumPostProfilePresenter @Inject constructor(
    private val router: CommunityForumPostProfileContract.Router,
    private val localizationProvider: LocalizedStringsProvider
) : CommunityForumPostProfileContract.Presenter {

    private var view: CommunityForumPostProfileContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The safe cast leaves the view null if some other view type is bound, and then
        // localization results are quietly dropped.
        this.view = view as? CommunityForumPostProfileContract.View
    }

    override fun onViewCreated() { }

    override fun unbindView() {
        view = null
    }

    override fun onViewDestroyed() { }

    override fun handleEmailClick() {
        router.openEmail()
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys mean no request is made, so setLocalization is never called.
        if (keys == null) return
        // The callback may arrive after unbindView, and the safe call on view then discards the
        // strings.
        localizationProvider.getValues(keys) { strings ->
            view?.setLocalization(strings)
        }
    }
}
