/*
 * Recovers from a failed article click. It always hides the loading indicator first. A lost
 * connection shows a retry dialog that reruns handleArticleClick. Any other error is logged, and
 * the article still opens through openArticle.
 */
package com.brilatix.modules.home.presenter

import android.view.View
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.core.utils.extensions.isNoConnectionError
import com.brilatix.entities.homecontent.CategoryInfoEntity
import timber.log.Timber

internal suspend fun HomePresenter.handleArticleClickFailure(
    entity: CategoryInfoEntity,
    navigator: FragmentNavigator,
    sharedElements: Map<View, String>,
    e: Throwable
) {
    view?.hideLoading()

    if (e.isNoConnectionError()) {
        // Retry the whole click handling once the connection is back
        view?.showNoConnectionDialog(NoConnectionDialogFragment.DialogType.NO_CONNECTION_RETRY, null) {
            // handleArticleClick takes sharedElements before navigator, the reverse of this
            // function's parameter order.
            handleArticleClick(entity, sharedElements, navigator)
        }
    } else {
        Timber.e(e)
        view?.hideNoConnectionDialog()
        openArticle(entity, navigator) {
            router.openArticle(entity, sharedElements)
        }
    }
}
