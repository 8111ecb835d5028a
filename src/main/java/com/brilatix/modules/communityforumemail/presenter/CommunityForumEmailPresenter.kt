/*
 * Drives the forum email screen. A send click shows loading, sends the email, marks the post as
 * emailed and then reports back to the bound view. View calls run inside inMain. The view is held
 * only between bindView and unbindView, so results that arrive after unbind are dropped.
 */
package com.brilatix.modules.communityforumemail.presenter

import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.communityforum.CommunityForumEmailBodyEntity
import com.brilatix.entities.communityforum.CommunityForumUpdatePostEmailedStatusBodyEntity
import com.brilatix.modules.communityforumemail.contract.CommunityForumEmailContract
import com.brilatix.services.CommunityForumRepository
import com.brilatix.services.TrackRepository

import io.embrace.android.embracesdk.Embrace

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

import timber.log.Timber

class CommunityForumEmailPresenter @Inject constructor(
    private val communityForumRepository: CommunityForumRepository,
    private val localizationProvider: LocalizedStringsProvider,
    trackRepository: TrackRepository,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) :
    CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository),
    CommunityForumEmailContract.Presenter {
    private var view: CommunityForumEmailContract.View? = null
    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement the contract leaves this null, which turns every later
        // view call into a no-op.
        this.view = view as? CommunityForumEmailContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun handleSendEmailClick(
        email: CommunityForumEmailBodyEntity,
        postUuid: String?
    ) {
        view?.showLoading()
        launchCoroutine {
            try {
                communityForumRepository.sendEmail(email)
                // Runs only after sendEmail returns, so if sending throws, the post status is
                // never updated. A null postUuid is passed through as is.
                communityForumRepository.updatePostEmailedStatus(
                    CommunityForumUpdatePostEmailedStatusBodyEntity(postUuid)
                ).collect()
                inMain {
                    view?.onEmailHasBeenSent()
                    view?.hideLoading()
                }
            } catch (throwable: Throwable) {
                // If the email went out but the status update failed, the view only hides loading
                // and is never told the email was sent.
                Timber.e(throwable, "Unable to send email or update post emailed status after")
                Embrace.getInstance().logException(throwable)
                inMain { view?.hideLoading() }
            }
        }
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys, or a null result from the provider, leave the view's localization untouched.
        if (keys != null) {
            localizationProvider?.getValues(
                keys
            ) { localizedStrings -> localizedStrings?.let { view?.setLocalization(it) } }
        }
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun onViewDestroyed() {}
}
