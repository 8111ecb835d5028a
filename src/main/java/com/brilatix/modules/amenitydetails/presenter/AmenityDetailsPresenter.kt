/*
 * Drives the amenity details screen: it holds a weakly typed reference to the bound view, fills it
 * with localized strings, sends analytics events and turns taps on action URLs or the share button
 * into intents or router calls. The view must be bound with bindView before onViewCreated, or no
 * localization keys are read. Every view call goes through a nullable reference, so calls made
 * after unbindView are silently dropped. Sharing runs in a fixed order: the share event is sent
 * while a loading state shows, and only then is the Branch object built and handed to the router.
 */
package com.brilatix.modules.amenitydetails.presenter

import android.content.Context

import com.brilatix.R
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.entities.track.v2.TrackEntityPropertiesContentV2
import com.brilatix.core.entities.track.v2.TrackEntityPropertiesV2
import com.brilatix.core.entities.track.v2.TrackEntityV2
import com.brilatix.core.entities.track.v2.TrackEventTypeEntityV2
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.entities.track.v2.TrackTypeEntityV2
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.isMailTo
import com.brilatix.core.utils.extensions.isSms
import com.brilatix.core.utils.extensions.isTelPhoneNumber
import com.brilatix.entities.amenities.AmenityEntity
import com.brilatix.entities.track.TrackEntityV1
import com.brilatix.modules.amenitydetails.contract.AmenityDetailsContract
import com.brilatix.modules.main.entities.DeepLinkScreen
import com.brilatix.services.TrackRepository
import com.brilatix.utils.extensions.trackCtaClick

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.ContentMetadata

import timber.log.Timber

/**
 * The injected scope and dispatchers go to CommonPresenter for launchCoroutine and inMain, and are
 * also passed straight to trackCtaClick.
 */
class AmenityDetailsPresenter @Inject constructor(
    private val context: Context,
    private val router: AmenityDetailsContract.Router,
    private val trackRepository: TrackRepository,
    private val localizationProvider: LocalizedStringsProvider,
    @DefaultCoroutineScope
    private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider
    private val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository), AmenityDetailsContract.Presenter {

    /**
     * Set by bindView and cleared by unbindView; it stays null if the bound view does not
     * implement the contract.
     */
    private var view: AmenityDetailsContract.View? = null

    override fun onViewCreated() {
        // When no view is bound the keys are null, so loadLocalization does nothing.
        loadLocalization(view?.getLocalizationKeys())
        onScreenLoaded(TrackScreensV2.AMENITY)
    }

    override fun onViewDestroyed() {}

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            // The result arrives in a callback, so the view may already be unbound by then; a null
            // result is ignored.
            localizationProvider.getValues(it) { localizedStrings ->
                localizedStrings?.let { strings -> view?.setLocalization(strings) }
            }
        }
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A safe cast rather than a hard cast, so an unrelated view type leaves the presenter
        // unbound instead of throwing.
        this.view = view as? AmenityDetailsContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun handleActionClick(url: String) {
        // Branches are tried in order and only the first match acts; any URL that is not phone,
        // SMS or mail goes to the router.
        when {
            url.isTelPhoneNumber() -> view?.launchIntentForPhone(url)
            url.isSms() -> view?.launchIntentForSms(url)
            // replace drops every "mailto:" occurrence in the string, not only the leading one,
            // before the address goes to the email intent.
            url.isMailTo() -> view?.launchIntentForEmail(url.replace("mailto:", ""))
            else -> router.openAction(url)
        }
    }

    override fun handleAmenityEntity(amenity: AmenityEntity) {
        // Tracking is launched in a coroutine and not awaited, so the amenity is shown without
        // waiting on the network.
        trackAmenityPostClick(amenity)
        view?.setAmenity(amenity)
    }

    override fun makeShareDeeplink(
        contentTitle: String?,
        contentDescription: String?,
        contextImageUrl: String?,
        contentUuid: String?,
        shareText: String?
    ) {
        // The share sheet is built inside onComplete, so it opens after the event is sent or has
        // failed.
        sendTrackingAction(TrackEntityV1(TrackEventType.SHARE_LINK_BUTTON_CLICKED, mapOf("content_uuid" to contentUuid))) {
            val branchUniversalObject = BranchUniversalObject()
                .setCanonicalIdentifier(context.getString(R.string.branch_universal_object_identifier, contentUuid))
                .setContentDescription(contentDescription)
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setContentMetadata(
                    ContentMetadata()
                        .addCustomMetadata("screen", DeepLinkScreen.Amenities.screenName)
                        .addCustomMetadata("referee_uuid", contentUuid)
                        .addCustomMetadata("amenity_uuid", contentUuid)
                        .addCustomMetadata("feature", "sharing")
                        .addCustomMetadata("campaign", "content sharing")
                )

            // The title is left unset when null, but the null title is still passed to openShare.
            contentTitle?.let(branchUniversalObject::setTitle)

            contextImageUrl?.let {
                // Appends height and width query parameters of 400 to the image URL, for example
                // "x.jpg" becomes "x.jpg?h=400&w=400".
                branchUniversalObject.setContentImageUrl("$it?h=400&w=400")
            }

            router.openShare(branchUniversalObject, contentTitle, shareText)
        }
    }

    override fun sendCtaClickEvent(label: String?, url: String?, contentUuid: String?) {
        // The tracking work is delegated to a shared extension, passing an empty string as one of
        // its fields.
        trackCtaClick(
            trackRepository,
            defaultCoroutinesScope,
            defaultDispatchersProvider,
            contentUuid,
            url,
            "",
            label
        )
    }

    override fun sendTrackingAction(trackEntity: TrackEntityV1, onComplete: () -> Unit) {
        // Loading is shown before the coroutine starts and hidden on the main thread in both
        // outcomes, so it never stays visible after a send finishes or throws.
        view?.showLoading()
        launchCoroutine {
            // onComplete runs whether or not the event could be sent
            try {
                trackRepository.sendHelixEventV1(event = trackEntity)
                inMain {
                    view?.hideLoading()
                    onComplete.invoke()
                }
            } catch (error: Throwable) {
                inMain {
                    view?.hideLoading()
                    onComplete.invoke()
                }
            }
        }
    }

    /**
     * The V2 event is sent before the V1 event; if the V2 send throws, the V1 event is skipped and
     * the error is only logged.
     */
    override fun trackAmenityPostClick(amenity: AmenityEntity) {
        launchCoroutine {
            kotlin.runCatching {
                val content = TrackEntityPropertiesContentV2(uuid = amenity.uuid)
                val properties = TrackEntityPropertiesV2(content = content)
                val entity = TrackEntityV2(
                    type = TrackTypeEntityV2.TYPE_ACTION,
                    eventType = TrackEventTypeEntityV2.AMENITY_POST_CLICK,
                    properties = properties
                )
                trackRepository.sendHelixEventV2(entity)

                trackRepository.sendHelixEventV1(
                    event = TrackEntityV1(
                        eventType = TrackEventType.AMENITY_POST_CLICKED,
                        properties = mapOf("amenity_post_uuid" to amenity.uuid)
                    )
                )
            }.onFailure { exception ->
                Timber.e(exception, "Failed to send tracking event")
            }
        }
    }
}
