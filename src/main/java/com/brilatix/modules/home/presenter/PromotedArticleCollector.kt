/*
 * Receives promoted-article category results from a flow and, once a load finishes either way,
 * pushes them to the view through presenter.inMain and then fires the callback.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.homecontent.CategoryInfoEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class PromotedArticleCollector(
    private val presenter: HomePresenter,
    private val scope: CoroutineScope,
    private val needScrollToTop: Boolean,
    private val callback: (() -> Unit)?
) : FlowCollector<Resource<List<CategoryInfoEntity>>> {

    override suspend fun emit(value: Resource<List<CategoryInfoEntity>>) {
        when (value.status) {
            // An error still reaches the view with whatever data it carries; any other status does
            // nothing.
            Status.SUCCESS,
            Status.ERROR -> presenter.inMain(scope) {
                presenter.view?.setPromotedArticle(value.data, needScrollToTop)
                callback?.invoke()
            }
            else -> {}
        }
    }
}
