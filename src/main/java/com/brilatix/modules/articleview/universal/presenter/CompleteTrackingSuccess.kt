/*
 * Hides any attached view's loading indicator, then invokes the caller's onComplete callback.
 */
package com.brilatix.modules.articleview.universal.presenter

internal fun UniversalArticleViewPresenter.completeTrackingSuccess(
    onComplete: () -> Unit,
) {
    view?.apply {
        hideLoading()
    }
    onComplete()
}
