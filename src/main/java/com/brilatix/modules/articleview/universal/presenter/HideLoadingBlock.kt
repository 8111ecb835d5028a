/*
 * Suspendable block that ignores its scope and hides the presenter's view loading indicator when a
 * view is set.
 */
package com.brilatix.modules.articleview.universal.presenter

import kotlinx.coroutines.CoroutineScope

internal class HideLoadingBlock(
    private val presenter: UniversalArticleViewPresenter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.view?.hideLoading()
    }
}
