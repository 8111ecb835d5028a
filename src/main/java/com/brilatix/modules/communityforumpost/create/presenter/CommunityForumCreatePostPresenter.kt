/*
 * Presenter for the create-post screen of the community forum: it loads categories and localized
 * strings when the view is created and turns a create-post click into a post request. Before
 * posting, it loads the user info and checks the forum acceptances for that user's uuid; if none
 * match, the view is asked to confirm, and updateCommunityForumAcceptances then records the
 * acceptance and posts. Work runs through launchCoroutine, and view updates are wrapped in inMain.
 * The view is held between bindView and unbindView, so results that arrive outside that window are
 * dropped.
 */
package com.brilatix.modules.communityforumpost.create.presenter

import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.communityforum.CommunityForumAcceptancesBodyEntity
import com.brilatix.entities.communityforum.CommunityForumCreatePostBodyEntity
import com.brilatix.modules.communityforumpost.create.contract.CommunityForumCreatePostContract
import com.brilatix.services.CommunityForumRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.UserInfoRepository
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import javax.inject.Inject

class CommunityForumCreatePostPresenter @Inject constructor(
    private val router: CommunityForumCreatePostContract.Router,
    private val userInfoRepository: UserInfoRepository,
    private val communityForumRepository: CommunityForumRepository,
    private val localizationProvider: LocalizedStringsProvider,
    trackRepository: TrackRepository,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository),
    CommunityForumCreatePostContract.Presenter {

    /**
     * Null while unbound; every view call uses a safe call, so a late result is a no-op.
     */
    private var view: CommunityForumCreatePostContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view of another type leaves this null instead of throwing.
        this.view = (view as? CommunityForumCreatePostContract.View)
    }

    override fun handleCreatePostClick(item: CommunityForumCreatePostBodyEntity) {
        view?.showLoading()
        launchCoroutine {
            try {
                // Tracks whether any SUCCESS emission arrived, so the spinner is hidden even when
                // the flow ends without one.
                var succeeded = false
                userInfoRepository.loadUserInfo().collect { resource ->
                    if (resource.status != Status.SUCCESS) return@collect
                    succeeded = true
                    try {
                        val communityForumAcceptances =
                            communityForumRepository.getAcceptances()
                        // A match on the user's uuid means the terms are already accepted, so the
                        // post is sent without asking.
                        communityForumAcceptances.find { it.userUuid == resource.data?.uuid }?.let {
                            // createPost starts its own coroutine, so its failures are handled
                            // there, not by the catch below.
                            createPost(item = item)
                        } ?: run {
                            inMain {
                                view?.hideLoading()
                                // The uuid and item are passed on so the view can call
                                // updateCommunityForumAcceptances with them after the user
                                // confirms.
                                view?.showConfirmationDialog(resource.data?.uuid, item)
                            }
                        }
                    } catch (error: Throwable) {
                        Timber.e(error, "Unable to get acceptances")
                        inMain {
                            view?.hideLoading()
                        }
                    }
                }
                if (!succeeded) inMain { view?.hideLoading() }
            } catch (error: Throwable) {
                Timber.e(error, "Unable to load user info")
                inMain { view?.hideLoading() }
            }
        }
    }

    private fun createPost(item: CommunityForumCreatePostBodyEntity) {
        launchCoroutine {
            try {
                // Each emission of the create flow hides loading and shows the success dialog.
                communityForumRepository.createPost(item = item).collect {
                    inMain {
                        view?.hideLoading()
                        view?.showSuccessDialog()
                    }
                }
            } catch (error: Throwable) {
                inMain { view?.hideLoading() }
                Timber.e(error, "Unable to create a post")
            }
        }
    }

    override fun handleTermsOfUseClick(url: String?) {
        router.openTermsOfUse(url)
    }

    override fun loadData() {
        view?.showLoading()
        launchCoroutine {
            try {
                // Each categories emission replaces the list in the view, so a cached value
                // followed by a fresh one updates it twice.
                communityForumRepository.loadCategories().collect { item ->
                    inMain {
                        view?.hideLoading()
                        view?.setCategories(item)
                    }
                }
            } catch (error: Throwable) {
                inMain { view?.hideLoading() }
                Timber.e(error, "Unable to load data")
            }
        }
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys skip the lookup entirely.
        keys?.let {
            localizationProvider.getValues(it) { localizedResources ->
                view?.setLocalization(localizedResources)
            }
        }
    }

    override fun onViewCreated() {
        // Localization is requested first, then categories, then the screen is tracked.
        loadLocalization(view?.getLocalizationKeys())
        loadData()

        onScreenLoaded(TrackScreensV2.COMMUNITY_FORUM_CREATE_POST)
    }

    override fun onViewDestroyed() {}

    override fun unbindView() {
        view = null
    }

    override fun updateCommunityForumAcceptances(
        userUuid: String?,
        item: CommunityForumCreatePostBodyEntity
    ) {
        launchCoroutine {
            try {
                communityForumRepository.updateAcceptances(
                    CommunityForumAcceptancesBodyEntity(
                        userUuid
                    )
                )
                // Runs only after updateAcceptances returns without throwing.
                createPost(item = item)
            } catch (error: Throwable) {
                Timber.e(error, "Unable to update community forum acceptances")
            }
        }
    }
}
