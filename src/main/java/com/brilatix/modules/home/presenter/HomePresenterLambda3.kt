package com.brilatix.modules.home.presenter

class HomePresenterLambda3(
        private val presenter: HomePresenter,
        private val flag: Boolean
): Function0<Unit> {
    /**
     * Used as the traits-loaded callback; flag becomes isRefresh.
     */
    override fun invoke() {
        presenter.loadPromotedArticle(needScrollToTop = flag)
    }

}
