/*
 * Presents one community forum post screen. It loads the current user's info, pairs it with
 * localized strings and pushes both to the bound view. It also deletes posts and routes email and
 * comment taps through the router. Work runs in coroutines started by launchCoroutine from
 * CommonPresenter, and view updates move back through inMain. The nullable view field is the only
 * shared state: bindView must run before a load for results to reach a view, and unbindView turns
 * later callbacks into no-ops.
 */
package com.brilatix.modules.communityforumpost.details.presenter

import androidx.compose.runtime.internal.StabilityInferred

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.communityforumpost.details.contract.CommunityForumPostContract
import com.brilatix.services.CommunityForumRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.UserInfoRepository

import io.embrace.android.embracesdk.Embrace

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

@StabilityInferred(parameters = 0)
class CommunityForumPostPresenter @Inject constructor(
    private val router: CommunityForumPostContract.Router,
    private val userInfoRepository: UserInfoRepository,
    private val communityForumRepository: CommunityForumRepository,
    private val localizationProvider: LocalizedStringsProvider,
    trackRepository: TrackRepository,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository),
    CommunityForumPostContract.Presenter {

    /**
     * Null until bindView receives a matching view, and null again after unbindView. Every use is
     * null-safe, so results that arrive late are dropped.
     */
    private var view: CommunityForumPostContract.View? = null

    override fun onViewCreated() {
        // Reports the load of this screen to tracking through CommonPresenter.
        onScreenLoaded(TrackScreensV2.COMMUNITY_FORUM_POST)
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement CommunityForumPostContract.View leaves the field null,
        // which disables every view update.
        this.view = view as? CommunityForumPostContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewDestroyed() = Unit

    override fun loadLocalization(keys: List<String>?) {
        // Null keys skip the localization lookup entirely.
        keys?.let {
            localizationProvider.getValues(keys) {
                view?.setLocalization(it)
            }
        }
    }

    override fun loadData(postUuid: String?) {
        // The loading indicator is shown before the coroutine starts and is hidden only in
        // updateView or in the catch branch below.
        view?.showLoading()
        launchCoroutine {
            try {
                // Only SUCCESS and ERROR emissions are handled, so any other status is skipped.
                // Each handled emission starts a fresh localization lookup.
                userInfoRepository.loadUserInfo().collect { userEntityResourceEntity ->
                    if (userEntityResourceEntity.status == Status.SUCCESS ||
                        userEntityResourceEntity.status == Status.ERROR) {
                        inMain {
                            val localizationKeys = view?.getLocalizationKeys()
                            // If the view is unbound or returns no keys, updateView never runs and
                            // the loading indicator is not hidden here.
                            if (localizationKeys != null) {
                                localizationProvider.getValues(localizationKeys) { map ->
                                    updateView(userEntityResourceEntity, map)
                                }
                            }
                        }
                    }
                }
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Unable to load user info")
                Embrace.getInstance().logException(throwable)
                // When loading throws, the view still receives localization, its loading indicator
                // is hidden and its post is set to null.
                inMain {
                    loadLocalization(view?.getLocalizationKeys())
                    view?.hideLoading()
                    view?.setPost(null)
                }
            }
        }
    }

    override fun deletePost(postUuid: String) {
        launchCoroutine {
            try {
                // The success dialog is shown only if deletePost returns without throwing. A
                // failure is only logged and gives the view no feedback.
                communityForumRepository.deletePost(postUuid)
                inMain {
                    view?.showSuccessfulDeleteDialog()
                }
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Unable to delete the post")
                Embrace.getInstance().logException(throwable)
            }
        }
    }

    override fun handleEmailClick(item: CommunityForumPostEntity?) {
        // A null item is ignored.
        item?.let { router.openEmail(it) }
    }

    override fun handleCommentsClick(item: CommunityForumPostEntity?) {
        launchCoroutine {
            try {
                userInfoRepository.loadUserInfo().collect {
                    // Unlike updateView, an ERROR emission here still opens comments if it carries
                    // user data with a uuid.
                    if (it.status == Status.SUCCESS || it.status == Status.ERROR) {
                        val userInfoId = it.data?.uuid
                        if (item != null && userInfoId != null) {
                            inMain { router.openComments(item, userInfoId) }
                        }
                    }
                }
            } catch (throwable: Throwable) {
                // A failure is only logged, and comments are not opened.
                Timber.e(throwable, "Unable to load user info")
            }
        }
    }

    // Applies the loaded localization once the user info request has finished
    private fun updateView(userInfoResource: Resource<UserInfoEntity>, localizationMap: Map<String, String>) {
        view?.let { view ->
            view.hideLoading()
            view.setLocalization(localizationMap)
            // SUCCESS shows the post with the loaded user; ERROR shows it with no user.
            view.setPost(userInfoResource.data.takeIf { userInfoResource.status == Status.SUCCESS })
        }
    }
}
