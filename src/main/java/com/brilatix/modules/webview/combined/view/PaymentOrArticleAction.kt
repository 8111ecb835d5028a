/*
 * Handles a two-argument callback whose target is chosen by classId: 0 sends two Long values to
 * the payment-card tokenize call of the fragment's SDK wrapper, and any other value forwards an
 * article click to a CategoriesViewHolder.
 */
package com.brilatix.modules.webview.combined.view

import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.modules.home.adapter.content.category.CategoriesViewHolder

class PaymentOrArticleAction(
    private val target: Any,
    private val classId: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (classId) {
            // The target and argument types must match classId, otherwise a cast throws; a null p1
            // or p2 also fails the Long cast.
            0 -> (target as CombinedWebViewFragment).presenter.miniAppWebSDKWrapper.handleTokenizePaymentCard(p1 as Long, p2 as Long)
            else -> (target as CategoriesViewHolder).onArticleClick(p1 as CategoryInfoEntity, @Suppress("UNCHECKED_CAST") (p2 as Map<android.view.View, String>))
        }
    }
}
