/*
 * Presenter for a single universal article screen. It loads the article for the default building
 * together with that building's sanitized tags and pushes both to a nullable bound view. It routes
 * CTA, link, share and retry actions to the router, the view or the navigation handler. Most
 * actions start coroutines through the CommonPresenter helpers. Clicks are tracked first, and the
 * actual navigation is passed along as a completion callback. `view` is set by bindView and
 * cleared by unbindView, so every `view?.` call silently does nothing while no view is bound.
 */
package com.brilatix.modules.articleview.universal.presenter

import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.fragment.app.FragmentManager
import com.brilatix.app.data.homecontent.entities.UniversalContentRequest
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.NavigationCommandHandler
import com.brilatix.core.entities.navigation.NavigationCommandEntity
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.entities.track.v2.TrackEntityV2
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.isMailTo
import com.brilatix.core.utils.extensions.isPdf
import com.brilatix.core.utils.extensions.isSms
import com.brilatix.core.utils.extensions.isTelPhoneNumber
import com.brilatix.core.utils.extensions.isNoConnectionError
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.homecontent.CtaTypeEntity
import com.brilatix.entities.homecontent.UniversalContentEntity
import com.brilatix.entities.track.TrackEntityV1
import com.brilatix.modules.articleview.universal.contract.UniversalArticleViewContract
import com.brilatix.services.AmenitiesRepository
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.UniversalContentRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.extensions.isValidHttpUrl
import com.brilatix.utils.extensions.trackCtaClick
import com.brilatix.utils.tokenprovider.TokenProvider
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.plus
import timber.log.Timber

/**
 * The injected scope and dispatchers are passed to CommonPresenter and are also used directly by
 * delayUiAction and trackCtaClick, so all of this presenter's background work shares one scope.
 */
class UniversalArticleViewPresenter @Inject constructor(
    internal val router: UniversalArticleViewContract.Router,
    internal val navigationCommandHandler: NavigationCommandHandler,
    internal val localizationProvider: LocalizedStringsProvider,
    internal val tokenProvider: TokenProvider,
    internal val universalContentRepository: UniversalContentRepository,
    internal val buildingsPublicRepository: BuildingsPublicRepository,
    internal val userInfoRepository: UserInfoRepository,
    internal val trackRepository: TrackRepository,
    internal val amenitiesRepository: AmenitiesRepository,
    sharedPreferences: SharedPreferences,
    @DefaultCoroutineScope internal val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider internal val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository), UniversalArticleViewContract.Presenter{
    /**
     * Null until bindView gets a matching view and again after unbindView; callbacks that finish
     * late must go through `?.` because the screen may already be gone.
     */
    internal var view: UniversalArticleViewContract.View? = null
    /**
     * Parent job for the pending delayed UI action only; it is cancelled and replaced on each
     * delayUiAction call, so at most one delayed action is pending at a time.
     */
    internal var delayedUiJob: CompletableJob = Job()

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // Safe cast: binding a BaseView that does not implement this contract stores null, and
        // every later view call becomes a no-op.
        this.view = view as? UniversalArticleViewContract.View
    }

    override fun handleActionClick(url: String, label: String?, title: String?) {
        // Branch order matters: placeholder URLs win over scheme checks, so "tel:{token}" goes to
        // the micro front end; anything unmatched, including a blank URL, falls through to
        // router.openAction.
        when {
            // URLs with token or building placeholders are opened as micro front ends
            url.isNotBlank() && (url.contains("{token}", ignoreCase = true) || url.contains(BUILDING_UUID_PATH_PART, ignoreCase = true)) -> handleMicroFrontEnd(url, label)
            url.isTelPhoneNumber() -> view?.launchIntentForPhone(url)
            url.isSms() -> view?.launchIntentForSms(url)
            url.isMailTo() -> view?.launchIntentForEmail(url.replace("mailto:", ""))
            else -> router.openAction(url, title)
        }
    }

    /**
     * Tracks the click, then follows the CTA by its type.
     */
    fun handleCtaClick(universalContentEntity: UniversalContentEntity) {
        // The CTA action runs inside the completion callback, so navigation starts only after the
        // tracking path calls back.
        trackActionButtonClick(universalContentEntity) {
            // A null ctaType or any type not listed reaches the empty else branch: the click is
            // tracked but nothing opens.
            when (universalContentEntity.ctaType) {
                CtaTypeEntity.EXTERNAL_URL -> handleExternalUrl(universalContentEntity)
                CtaTypeEntity.INTERNAL_LINK -> handleInternalLink(universalContentEntity)
                CtaTypeEntity.DEEP_LINK -> handleDeepLink(universalContentEntity)
                CtaTypeEntity.NATIVE_LINK -> handleNativeLink(universalContentEntity)
                CtaTypeEntity.MICRO_FRONTEND -> handleMicroFrontEnd(universalContentEntity.ctaUrl, universalContentEntity.ctaLabel)
                else -> {}
            }
        }
    }

    override fun handleContentExpiredConfirmationClick() {
        router.finish()
    }

    override fun handleDeepLink(universalContentEntity: UniversalContentEntity) {
        universalContentEntity.ctaUrl?.let {
            // Deep links open only when the URL passes isValidHttpUrl; a null or non-HTTP ctaUrl
            // is dropped without feedback.
            if(it.isValidHttpUrl()) router.openDeepLink(universalContentEntity.ctaUrl)
        }
    }

    override fun handleExternalUrl(universalContentEntity: UniversalContentEntity) {
        val ctaUrl = universalContentEntity.ctaUrl.orEmpty()
        // The entity title is forwarded only for PDF URLs: "doc.pdf" passes the title, while
        // "page.html" passes "" to handleActionClick.
        val pdfTitle = if (ctaUrl.isPdf()) universalContentEntity.title else ""
        handleActionClick(ctaUrl, universalContentEntity.ctaLabel, pdfTitle)
    }

    override fun handleHideNoConnectionDialog(fragmentManager: FragmentManager) {
        router.hideNoConnectionDialog(fragmentManager)
    }

    override fun handleInternalLink(universalContentEntity: UniversalContentEntity) {
        // The first matching attachment wins, so an amenity UUID hides any content, forum, company
        // or service attachment set on the same entity.
        when {
            !universalContentEntity.attachableAmenityUuid.isNullOrBlank() -> {
                loadAmenityDetails(universalContentEntity.attachableAmenityUuid)
            }
            universalContentEntity.attachableContentUuid.isNullOrBlank().not() -> {
                // An attached content UUID with a null type matches this branch but opens nothing,
                // and the later branches are not tried.
                universalContentEntity.type?.let {
                    router.openContent(it, universalContentEntity.attachableContentUuid)
                }
            }
            universalContentEntity.attachCommunityForum == true -> router.openCommunityForum()
            universalContentEntity.attachOfficeCapacityManager == true -> router.openOfficeCapacity()
            universalContentEntity.attachSecondaryContent == true -> router.openSecondaryContent()
            universalContentEntity.attachableCompanyUuid.isNullOrBlank().not() -> {
                router.openCompany(
                        CompanyEntity(universalContentEntity.attachableCompanyUuid),
                        enableUiEnhancements = true
                )
            }
            universalContentEntity.attachableServiceUuid.isNullOrBlank().not() -> {
                // Attached services are not handled yet
            }
        }
    }

    override fun handleMicroFrontEnd(url: String?, label: String?) {
        // Any failure while fetching the default building or invoking the opener is only logged;
        // the user gets no error UI from here.
        launchCoroutine {
            try {
                val defaultBuilding = buildingsPublicRepository.getDefaultBuilding()

                // The opener is built with this presenter, the fetched building and a non-null
                // label, then invoked inside inMain with that block's receiver.
                inMain { MicroFrontEndOpener(url, this@UniversalArticleViewPresenter, defaultBuilding, label.orEmpty())(this) }
            } catch (e: Throwable) {
                Timber.e(e, "Unable to handle micro front end")
            }
        }
    }

    override fun handleNativeLink(universalContentEntity: UniversalContentEntity) {
        // Blank but non-empty URLs still pass this check and are parsed into an ACTION_VIEW
        // intent.
        if (universalContentEntity.ctaUrl.isNullOrEmpty().not()) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(universalContentEntity.ctaUrl))
            router.openNativeLink(intent)
        }
    }

    override fun handleNavigationCommand(command: NavigationCommandEntity, fragmentNavigator: FragmentNavigator) {
        navigationCommandHandler.handleNavigationCommand(command, fragmentNavigator)
    }

    override fun handleShowNoConnectionDialog(
        dialogType: NoConnectionDialogFragment.DialogType,
        fragmentManager: FragmentManager,
        onDismissListener: DialogInterface.OnDismissListener?,
        repeatCallback: () -> Unit
    ) {
        // The dismiss listener given to the router always finishes the screen, so closing the
        // no-connection dialog leaves the article.
        router.showNoConnectionDialog(dialogType, fragmentManager, DialogInterface.OnDismissListener { router.finish() }, repeatCallback)
    }

    override fun handleVirtualLink(link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        router.openVirtualLink(intent)
    }

    override fun loadAmenityDetails(amenityUuid: String) {
        // Loading is shown before the coroutine starts. On failure the catch block runs
        // HideLoadingBlock; on success, closing the loading state is left to
        // AmenityDetailsCollector.
        view?.showLoading()
        launchCoroutine {
            try {
                // The collector gets both this presenter and the coroutine receiver, so it can
                // reach the view and run work in the same coroutine.
                amenitiesRepository.getAmenityByUuid(amenityUuid).collect(AmenityDetailsCollector(this@UniversalArticleViewPresenter, this))
            } catch (e: Throwable) {
                Timber.e(e, "Unable to load the amenity with uuid $amenityUuid")
                inMain { HideLoadingBlock(this@UniversalArticleViewPresenter)(this) }
            }
        }
    }

    override fun loadContent(
        uuid: String,
        isFromDeeplink: Boolean
    ) {
        launchCoroutine {
            try {
                val defaultBuilding = buildingsPublicRepository.getDefaultBuilding()
                // If the default building has no UUID, nothing is requested and nothing is shown
                // or logged.
                val buildingUuid = defaultBuilding.uuid ?: return@launchCoroutine
                // dropWhile skips only the leading LOADING emissions; later LOADING values pass
                // through. combine waits until both flows have emitted, then emits the latest pair
                // whenever either side changes.
                universalContentRepository.loadContent(
                    UniversalContentRequest(
                        buildingUuid = buildingUuid,
                        contentUuid = uuid,
                    )
                ).dropWhile { it.status == Status.LOADING }
                    .combine(universalContentRepository.getSanitizedTagsForBuilding(buildingUuid)) { articleViewResource, sanitizedCmsLinksEntities ->
                        articleViewResource to sanitizedCmsLinksEntities
                    }.collect { (articleViewResource, sanitizedCmsLinksEntities) ->
                        inMain {
                            // Content is set only when data is present and error is null; a
                            // resource that carries both stale data and an error does not update
                            // the screen.
                            articleViewResource.data?.takeIf { articleViewResource.error == null }?.let { articleViewEntity ->
                                view?.setContent(articleViewEntity, sanitizedCmsLinksEntities)
                            }
                        }
                        // Every combined pair is also handed to ContentResultCollector with the
                        // deeplink flag and UUID, including pairs that did not update the content
                        // above.
                        ContentResultCollector(isFromDeeplink, this@UniversalArticleViewPresenter, this, uuid)
                            .emit(articleViewResource to sanitizedCmsLinksEntities)
                    }
            } catch (e: Throwable) {
                Timber.e(e, "Unable to load universal content")
                // Only no-connection errors lead to the retry dialog; other failures are just
                // logged and leave the screen as it was.
                if (e.isNoConnectionError()) {
                    inMain { ShowNoConnectionRetryDialog(this@UniversalArticleViewPresenter, uuid, isFromDeeplink)() }
                }
            }
        }
    }


    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { values ->
                view?.setLocalization(values)
            }
        }
    }

    override fun makeShareDeeplink(
        contentType: String?,
        contentTitle: String?,
        contentDescription: String?,
        contextImageUrl: String?,
        contentUuid: String?,
        shareText: String?
    ) {
        // The share button stays disabled until one of the branches below turns it back on or
        // shareDeeplinkTracking takes over on success.
        view?.setShareButtonEnabled(false)
        launchCoroutine {
            try {
                // Waits for the first non-LOADING emission; null means the flow completed with
                // only LOADING values or with none at all.
                val userInfoResource = userInfoRepository.loadUserInfo().firstOrNull { it.status != Status.LOADING }
                if (userInfoResource != null) {
                    inMain {
                        // Any non-SUCCESS result, for example ERROR, turns the button back on at
                        // once, without the one-second delay used below.
                        if (userInfoResource.status == Status.SUCCESS) {
                            shareDeeplinkTracking(
                                contentType.orEmpty(),
                                contentUuid.orEmpty(),
                                contentDescription.orEmpty(),
                                userInfoResource,
                                contentTitle,
                                contextImageUrl,
                                shareText
                            )
                        } else {
                            view?.setShareButtonEnabled(true)
                        }
                    }
                } else {
                    // Re-enabling after 1000 ms keeps fast repeated taps from starting
                    // back-to-back user info loads.
                    delayUiAction(1000L) {
                        view?.setShareButtonEnabled(true)
                    }
                }
            } catch (e: Throwable) {
                Timber.e(e, "Unable to load user info")
                delayUiAction(1000L) {
                    view?.setShareButtonEnabled(true)
                }
            }
        }
    }

    override fun onViewCreated() {
        // Localization keys are requested from the view right after creation; with no bound view
        // the keys are null and nothing is loaded.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun openContent(
        trackContentType: String?,
        trackContentUuid: String?,
        articleType: String,
        articleUuid: String?
    ) {
        // The router receives articleUuid, or trackContentUuid when that is null. For example,
        // (null, "abc") opens "abc".
        sendTrackingAction(
            TrackEntityV1(
                eventType = TrackEventType.CONTENT_CLICKED,
                properties = mapOf(
                    "content_type" to trackContentType,
                    "content_uuid" to trackContentUuid,
                )
            ),
            callback = {
                router.openContent(articleType, articleUuid ?: trackContentUuid)
            }
        )
    }

    override fun openRsvpFragment(entity : UniversalContentEntity, primaryColor: Int) {
        router.openRsvp(entity, primaryColor)
    }

    override fun trackActionButtonClick(universalContentEntity: UniversalContentEntity, onComplete: () -> Unit) {
        // The CTA click is reported twice: once through trackCtaClick with the CTA URL, type name
        // and label, and once as the V1 event below. Only the V1 path runs onComplete.
        trackCtaClick(trackRepository, defaultCoroutinesScope, defaultDispatchersProvider, universalContentEntity.uuid,
            universalContentEntity.ctaUrl,universalContentEntity.ctaType?.name,universalContentEntity.ctaLabel)

        sendTrackingAction(
            TrackEntityV1(
                eventType = TrackEventType.CONTENT_POST_CTA_CLICKED,
                properties = mapOf(
                    "content_type" to universalContentEntity.type,
                    "content_uuid" to universalContentEntity.uuid
                )
            ),
            onComplete
        )
    }

    override fun trackDescriptionLinkClick(universalContentEntity: UniversalContentEntity, onComplete: (() -> Unit)?) {
        // The wrapper lambda lets a null onComplete fit the non-null callback parameter; the event
        // is still sent.
        sendTrackingAction(
            TrackEntityV1(
                eventType = TrackEventType.LINK_IN_POST_CLICKED,
                properties = mapOf(
                    "content_type" to universalContentEntity.type,
                    "content_uuid" to universalContentEntity.uuid
                )
            )
        ) { onComplete?.invoke() }
    }

    override fun trackShareAction(contentType: String?, contentUuid: String?, onComplete: () -> Unit) {
        sendTrackingAction(
            TrackEntityV1(
                eventType = TrackEventType.SHARE_LINK_BUTTON_CLICKED,
                properties = mapOf(
                    "content_type" to contentType,
                    "content_uuid" to contentUuid
                )
            ),
            onComplete
        )
    }

    override fun unbindView() {
        view = null
    }

    internal fun sendTrackingAction(trackEntity: TrackEntityV1, callback: () -> Unit) {
        // Loading is shown here, and the extension overload receives the presenter and the
        // callback. Hiding loading and running the callback depend on that helper.
        view?.showLoading()
        launchCoroutine {
            sendTrackingAction(this@UniversalArticleViewPresenter, trackEntity, callback)
        }
    }

    internal fun sendTrackingActionV2(trackEntity: TrackEntityV2, callback: () -> Unit) {
        view?.showLoading()
        launchCoroutine {
            sendTrackingActionV2(this@UniversalArticleViewPresenter, trackEntity, callback)
        }
    }

    private fun delayUiAction(delayMillis: Long, action: () -> Unit) {
        // Cancelling first drops any action still waiting, so two calls 500 ms apart with a 1000
        // ms delay run only the second action, 1500 ms after the first call.
        delayedUiJob.cancel()

        // A fresh Job is needed because a cancelled Job cannot parent new children; reusing it
        // would cancel the next action immediately.
        delayedUiJob = Job()
        // The action runs on the main dispatcher, so it can touch the view directly after the
        // delay.
        launchCoroutine(coroutineScope = defaultCoroutinesScope + delayedUiJob, context = defaultDispatchersProvider.main) {
            delay(delayMillis)
            action()
        }
    }

    companion object {
        const val BRANCH_CAMPAIGN_VALUE = "content sharing"
        const val BRANCH_TYPE_SHARED = "Shared_"

        /**
         * Matched case-insensitively in handleActionClick to send building-scoped URLs to the
         * micro front end path.
         */
        const val BUILDING_UUID_PATH_PART = "{building_uuid}"
    }
}
