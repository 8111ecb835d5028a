/*
 * Recovers from a failed promoted-article click. A no-connection error offers a retry dialog, and
 * any other error is logged before the article is opened anyway.
 */
package com.brilatix.modules.home.presenter

import android.view.View
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.core.utils.extensions.isNoConnectionError
import com.brilatix.entities.homecontent.CategoryInfoEntity
import timber.log.Timber

private suspend fun HomePresenter.handlePromotedArticleClickFailure(
    fragmentNavigator: FragmentNavigator,
    article: CategoryInfoEntity,
    throwable: Throwable,
    sharedElements: Map<View, String>,
) {
    if (throwable.isNoConnectionError()) {
        view?.showNoConnectionDialog(
            NoConnectionDialogFragment.DialogType.NO_CONNECTION_RETRY,
            null,
        ) {
            // The retry runs the full click handling again with the same article, navigator and
            // shared elements.
            handlePromotedArticleClick(
                article,
                fragmentNavigator,
                sharedElements
            )
        }
    } else {
        Timber.e(throwable)
        view?.hideNoConnectionDialog()
        // openArticle itself does not receive sharedElements. Only the lambda passed here uses
        // them, when it runs the full click handling again.
        openArticle(article, fragmentNavigator) {
            handlePromotedArticleClick(
                article,
                fragmentNavigator,
                sharedElements
            )
        }
    }
}
