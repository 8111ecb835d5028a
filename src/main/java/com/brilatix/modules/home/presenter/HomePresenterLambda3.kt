package com.brilatix.modules.home.presenter

class HomePresenterLambda3(
        private val presenter: HomePresenter,
        private val needScrollToTop: Boolean
): Function0<Unit> {
    /**
     * Used as the traits-loaded callback; loads the promoted article with needScrollToTop.
     */
    override fun invoke() {
        presenter.loadPromotedArticle(needScrollToTop = needScrollToTop)
    }

}
