/*
 * Performs the spotlight screen's navigation through the host fragment's activity: closing it, or
 * opening an article with optional shared-element transitions.
 */
package com.brilatix.modules.spotlight.router

import android.view.View
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.modules.articleview.ArticleViewActivity
import com.brilatix.modules.spotlight.contract.SpotlightContract
import com.brilatix.modules.spotlight.view.SpotlightFragment
import javax.inject.Inject

class SpotlightRouter @Inject constructor(
    private val fragment: SpotlightFragment,
): SpotlightContract.Router {
    override fun finish() {
        // If the fragment is no longer attached, activity is null and nothing is finished.
        fragment.activity?.finish()
    }

    override fun openArticle(article: CategoryInfoEntity, sharedElements: Map<View, String>) {
        // The shared-element map is passed on unchanged; an empty map means the article opens
        // without a shared transition.
        ArticleViewActivity.navigate(fragment.activity, article, false, sharedElements)
    }
}
