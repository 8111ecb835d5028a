/*
 * Clears the view's promoted articles, then runs the callback if given.
 */
package com.brilatix.modules.home.presenter

import kotlin.Unit

internal suspend fun clearPromotedArticle(
    presenter: HomePresenter,
    needScrollToTop: Boolean,
    callback: (() -> Unit)?
): Unit? {
    presenter.view?.setPromotedArticle(emptyList(), needScrollToTop)
    // Null without a callback.
    return callback?.invoke()
}
