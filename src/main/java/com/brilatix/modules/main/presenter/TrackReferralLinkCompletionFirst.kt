/*
 * Hides the loading indicator if a view is attached, then always calls onComplete.
 */
package com.brilatix.modules.main.presenter

class TrackReferralLinkCompletionFirst(
    private val presenter: MainPresenter,
    private val onComplete: () -> Unit
) {
    suspend operator fun invoke() {
        presenter.view?.hideLoading()
        onComplete()
    }
}
