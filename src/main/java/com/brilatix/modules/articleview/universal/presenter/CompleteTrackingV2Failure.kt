/*
 * If a view exists its loading is hidden; onComplete always follows.
 */
package com.brilatix.modules.articleview.universal.presenter

internal fun UniversalArticleViewPresenter.completeTrackingV2Failure(
    onComplete: () -> Unit,
) {
    view?.apply {
        hideLoading()
    }
    onComplete()
}
