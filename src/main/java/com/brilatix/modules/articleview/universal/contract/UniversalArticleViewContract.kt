/*
 * Declares the contract for the universal article screen as three roles. The Presenter receives
 * content loads by uuid, link and action clicks, RSVP, share and tracking requests. The View
 * renders the loaded content with its sanitized tags, toggles sharing, shows dialogs and launches
 * email, phone and SMS intents. The Router opens the destination screens. Each role extends the
 * shared base and no-connection interfaces, and the Presenter is also a NavigationCommandHandler.
 * Router methods take ready Intents, entities or urls, while the matching Presenter methods mostly
 * take the raw content entity, url or uuid.
 */
package com.brilatix.modules.articleview.universal.contract

import android.content.Intent

import com.brilatix.core.di.NavigationCommandHandler
import com.brilatix.core.modules.presenter.BaseNoConnectionPresenter
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseNoConnectionRouter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseNoConnectionView
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.amenities.AmenityEntity
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.homecontent.UniversalContentEntity
import com.brilatix.entities.richtext.SanitizedTagEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.modules.nopermissions.view.MissingCredentialsDialogFragment

import io.branch.indexing.BranchUniversalObject

interface UniversalArticleViewContract {

    interface Presenter : BasePresenter, BaseNoConnectionPresenter, NavigationCommandHandler {

        /**
         * The uuid selects the content, and isFromDeeplink tells the implementation whether the
         * screen was entered through a deep link.
         */
        fun loadContent(uuid: String, isFromDeeplink: Boolean)

        fun handleMicroFrontEnd(url: String?, label: String?)

        fun handleNativeLink(universalContentEntity: UniversalContentEntity)

        fun handleVirtualLink(link: String)

        fun loadAmenityDetails(amenityUuid: String)

        fun handleInternalLink(universalContentEntity: UniversalContentEntity)

        /**
         * Label and title default to null, so callers may pass only the url; Router.openAction
         * accepts a url and title but no label.
         */
        fun handleActionClick(url: String, label: String? = null, title: String? = null)

        fun openRsvpFragment(entity: UniversalContentEntity, primaryColor: Int)

        fun handleDeepLink(universalContentEntity: UniversalContentEntity)

        fun handleExternalUrl(universalContentEntity: UniversalContentEntity)

        /**
         * The onComplete callback is optional here. trackActionButtonClick below requires one, so
         * its callers must always supply the step to run afterwards.
         */
        fun trackDescriptionLinkClick(
            universalContentEntity: UniversalContentEntity,
            onComplete: (() -> Unit)? = null
        )

        fun trackActionButtonClick(
            universalContentEntity: UniversalContentEntity,
            onComplete: () -> Unit
        )

        /**
         * The tracking type and uuid may be null, but articleType may not. This matches
         * Router.openContent, which needs a non-null type and accepts a nullable uuid.
         */
        fun openContent(
            trackContentType: String?,
            trackContentUuid: String?,
            articleType: String,
            articleUuid: String?
        )

        fun handleContentExpiredConfirmationClick()

        /**
         * Every field is nullable. The result is passed back through Router.openShare, which needs
         * a BranchUniversalObject plus the title and share text.
         */
        fun makeShareDeeplink(
            contentType: String?,
            contentTitle: String?,
            contentDescription: String?,
            contextImageUrl: String?,
            contentUuid: String?,
            shareText: String?
        )

        fun trackShareAction(contentType: String?, contentUuid: String?, onComplete: () -> Unit)
    }

    interface View : BaseView, BaseNoConnectionView {

        /**
         * The tags travel with the content, so the View receives both in one call instead of
         * fetching tags separately.
         */
        fun setContent(content: UniversalContentEntity, tags: List<SanitizedTagEntity>)

        fun setShareButtonEnabled(enabled: Boolean)

        fun loadArticle()

        fun showMissingCredentialsDialog(type: MissingCredentialsDialogFragment.DialogType)

        fun showContentExpiredDialog()

        fun launchIntentForEmail(email: String)

        fun launchIntentForPhone(number: String)

        fun launchIntentForSms(number: String)
    }

    interface Router : BaseRouter, BaseNoConnectionRouter {
        fun openMicroFrontendModule(url: String?, title: String?)
        fun openNativeLink(intent: Intent)
        /**
         * The finishCallback lets the caller react once the share flow ends.
         */
        fun openShare(
            deeplink: BranchUniversalObject,
            title: String?,
            shareText: String?,
            finishCallback: () -> Unit
        )

        fun openVirtualLink(intent: Intent)
        fun openRsvp(entity: UniversalContentEntity, primaryColor: Int)
        fun openContent(type: String, uuid: String?)
        fun openDeepLink(url: String)
        fun openAmenityDetails(entity: AmenityEntity)
        /**
         * The trait defaults to null, so the office capacity screen can be opened without one.
         */
        fun openOfficeCapacity(entity: TraitEntity? = null)
        fun openCompany(company: CompanyEntity, enableUiEnhancements: Boolean)
        fun openCommunityForum()
        fun openSecondaryContent()
        fun openAction(url: String, title: String? = null)
    }
}
