/*
 * Records a share action for the content, and inside that call's block builds a Branch object
 * describing the item before opening the share flow through the router.
 */
package com.brilatix.modules.articleview.universal.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.userinfo.UserInfoEntity
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.ContentMetadata

internal fun UniversalArticleViewPresenter.shareDeeplinkTracking(
    contentType: String,
    contentUuid: String,
    contentDescription: String,
    resource: Resource<UserInfoEntity>,
    contentTitle: String?,
    contextImageUrl: String?,
    shareText: String?,
) {
    trackShareAction(contentType, contentUuid) {
        // The canonical identifier depends only on contentType, so two articles give the same
        // "Shared_article"; referee_uuid is null when resource has no data.
        val buo = BranchUniversalObject()
            .setCanonicalIdentifier("Shared_$contentType")
            .setContentDescription(contentDescription)
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .setContentMetadata(
                ContentMetadata()
                    .addCustomMetadata("content_type", contentType)
                    .addCustomMetadata("content_uuid", contentUuid)
                    .addCustomMetadata("referee_uuid", resource.data?.uuid)
                    .addCustomMetadata("feature", "sharing")
                    .addCustomMetadata("campaign", "content sharing")
            )

        // Title and image are set only when given; a null title is still passed to openShare.
        contentTitle?.let {
            buo.setTitle(it)
        }

        contextImageUrl?.let {
            // Requests a 400 by 400 image, e.g. "img.jpg" becomes "img.jpg?h=400&w=400".
            buo.setContentImageUrl("$it?h=400&w=400")
        }

        // The view's loading indicator is hidden from openShare's callback, skipped when no view
        // is attached.
        router.openShare(buo, contentTitle, shareText) { view?.hideLoading() }
    }
}
