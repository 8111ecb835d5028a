/*
 * Runs the comments screen of a forum post: it loads a post's replies by page, deletes replies and
 * creates new ones, and hands results to a nullable view on the main thread through inMain. Each
 * action runs in a coroutine started by launchCoroutine from CommonPresenter. Most actions show
 * the view's loader first and hide it when a result or an error arrives. Creating a reply first
 * checks whether the current user has an acceptance record; if not, the view shows a confirmation
 * dialog, and updateCommunityForumAcceptances stores the acceptance before the reply is created.
 * bindView must run before onViewCreated, because every view call is skipped while no view is
 * bound.
 */
package com.brilatix.modules.communityforumpost.comments.presenter

import android.view.View
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.communityforum.CommunityForumAcceptancesBodyEntity
import com.brilatix.entities.communityforum.CommunityForumCreatePostReplyBodyEntity
import com.brilatix.entities.communityforum.CommunityForumPostSenderInfoEntity
import com.brilatix.modules.communityforumpost.comments.contract.CommunityForumPostCommentsContract
import com.brilatix.services.CommunityForumRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.UserInfoRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class CommunityForumPostCommentsPresenter @Inject constructor(
    val router: CommunityForumPostCommentsContract.Router,
    private val communityForumRepository: CommunityForumRepository,
    private val userInfoRepository: UserInfoRepository,
    private val embraceEventsListener: EmbraceEventsListener,
    private val localizationProvider: LocalizedStringsProvider,
    trackRepository: TrackRepository,
    @DefaultCoroutineScope val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository), CommunityForumPostCommentsContract.Presenter {

    /**
     * Set by bindView and cleared by unbindView. Every use is a safe call, so results that arrive
     * after unbinding are dropped without error.
     */
    private var view: CommunityForumPostCommentsContract.View? = null

    override fun onViewDestroyed() {
    }

    override fun unbindView() {
        view = null
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement this screen's contract View leaves the field null, and
        // the presenter then updates nothing.
        this.view = (view as? CommunityForumPostCommentsContract.View)
    }

    override fun onViewCreated() {
        // If no view is bound, null keys are passed and loadLocalization skips the lookup.
        loadLocalization(view?.getLocalizationKeys())
        onScreenLoaded(TrackScreensV2.COMMUNITY_FORUM_COMMENTS)
    }

    override fun loadData(
        postUuid: String,
        page: Int
    ) {
        view?.showLoading()
        launchCoroutine {
            try {
                // The repository returns a flow. Each emission hides the loader and passes that
                // batch to setReplies, so two emissions update the view twice.
                communityForumRepository.loadPostReplies(postUuid, page).collect {
                    inMain {
                        view?.hideLoading()
                        view?.setReplies(it)
                    }
                }
            } catch (throwable: Throwable) {
                // A failure hides the loader, then logs the error locally and also sends it to the
                // error listener.
                inMain {
                    view?.hideLoading()
                }
                Timber.e(throwable, "Can't load replies")
                embraceEventsListener.sendError(throwable, "Can't load replies")
            }
        }
    }

    override fun handleDeleteReplyClick(replyUuid: String?) {
        view?.showLoading()
        launchCoroutine {
            try {
                // The reply is removed from the view only after this call returns without
                // throwing. On failure the list is left unchanged.
                communityForumRepository.deletePostReply(replyUuid)
                inMain {
                    view?.deleteReply(replyUuid)
                    view?.hideLoading()
                }
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Can't delete reply")
                embraceEventsListener.sendError(throwable, "Can't delete reply")
                inMain {
                    view?.hideLoading()
                }
            }
        }
    }

    override fun updateCommunityForumAcceptances(
        userUuid: String?,
        item: CommunityForumCreatePostReplyBodyEntity,
        postUuid: String
    ) {
        // No loader is shown here. The reply is created only after the acceptance update returns,
        // and createReply then hides the loader once it has a result.
        launchCoroutine {
            try {
                communityForumRepository.updateAcceptances(CommunityForumAcceptancesBodyEntity(userUuid))
                createReply(item, postUuid)
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Can't update acceptances")
                embraceEventsListener.sendError(throwable, "Can't update acceptances")
            }
        }
    }

    override fun handleCreateReplyClick(
        item: CommunityForumCreatePostReplyBodyEntity,
        postUuid: String
    ) {
        view?.showLoading()
        launchCoroutine {
            try {
                // Emissions whose status is not SUCCESS are skipped, so the acceptance check runs
                // only for successful user info.
                userInfoRepository.loadUserInfo().collect { userInfo ->
                    if (userInfo.status != Status.SUCCESS) return@collect
                    try {
                        // The user counts as accepted if any record's userUuid equals the current
                        // user's uuid. For example, with records for users A and B, user B goes
                        // straight to createReply and user C gets the dialog.
                        val acceptances = communityForumRepository.getAcceptances()
                        val isUserAccept =
                            acceptances.any { it.userUuid == userInfo.data?.uuid }
                        if (isUserAccept) {
                            createReply(item, postUuid)
                        } else {
                            // These are the same values updateCommunityForumAcceptances takes once
                            // the user confirms.
                            inMain {
                                view?.hideLoading()
                                view?.showConfirmationDialog(
                                    userInfo.data?.uuid,
                                    item,
                                    postUuid
                                )
                            }
                        }
                    } catch (throwable: Throwable) {
                        // This inner catch handles acceptance failures for each emission, so the
                        // outer catch sees only failures of the user info flow itself.
                        Timber.e(throwable, "Can't load acceptances")
                        embraceEventsListener.sendError(throwable, "Can't load acceptances")
                        inMain {
                            view?.hideLoading()
                        }
                    }
                }
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Unable to load user info")
                embraceEventsListener.sendError(throwable, "Can't load user info")
                inMain {
                    view?.hideLoading()
                }
            }
        }
    }

    override fun handleProfileClick(
        profile: CommunityForumPostSenderInfoEntity?,
        sharedElements: Map<View?, String>,
        userUuid: String?
    ) {
        // Only profile and userUuid are passed to the router.
        router.openProfile(profile, userUuid)
    }

    override fun handleTermsOfUseClick(url: String?) {
        router.openTermsOfUse(url)
    }

    private fun createReply(
        item: CommunityForumCreatePostReplyBodyEntity,
        postUuid: String
    ) {
        // Runs in its own coroutine. Each created reply is sent to setReplies as a one-item list,
        // so how it joins the existing replies depends on the view.
        launchCoroutine {
            try {
                communityForumRepository.createPostReply(item, postUuid).collect { post ->
                    inMain {
                        view?.hideLoading()
                        view?.setReplies(listOf(post))
                    }
                }
            } catch (throwable: Throwable) {
                inMain {
                    view?.hideLoading()
                }
                Timber.e(throwable, "Can't create reply")
                embraceEventsListener.sendError(throwable, "Can't create reply")
            }
        }
    }

    override fun loadLocalization(keys: List<String>?) {
        view?.showLoading()
        // The values arrive through a callback, which hides the loader and hands them to the view.
        keys?.let { localizationKeys ->
            localizationProvider.getValues(localizationKeys) {
                view?.hideLoading()
                view?.setLocalization(it)
            }
        }
    }
}
