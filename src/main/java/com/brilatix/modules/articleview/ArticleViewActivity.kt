package com.brilatix.modules.articleview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.putSerializableExtra
import com.brilatix.core.utils.extensions.replaceFragment
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.modules.articleview.universal.view.UniversalArticleViewFragment
import com.brilatix.utils.extensions.isSecureWindowFlagRequired

class ArticleViewActivity : BaseContentActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(`$InternalALPlugin`.wrap(newBase))
    }

    override val setSecureWindowFlag get() = isSecureWindowFlagRequired()

    override val ignoreInstallerVerification get() = false

    override val isFullScreenActivity get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Support shared element transition properly
        postponeEnterTransition()

        // Skipped on recreation, where the fragment is restored.
        if (savedInstanceState == null) {
            showArticle(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A running instance brought forward by REORDER_TO_FRONT shows the newly requested
        // article, built from the new intent as onCreate builds it.
        setIntent(intent)
        showArticle(intent)
    }

    // A missing entity reaches newInstance as null, and a missing deeplink flag becomes false.
    private fun showArticle(intent: Intent) {
        replaceFragment(
            fragmentContainerId,
            UniversalArticleViewFragment.newInstance(
                intent.extras?.getSerializableExtra(
                    CategoryInfoEntity::class.java,
                    ARTICLE_ENTITY
                ),
                intent.extras?.getBoolean(EXTRA_IS_FROM_DEEPLINK, false) ?: false
            )
        )
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        `$InternalALPlugin`.onCreateView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    companion object {
        const val ARTICLE_ENTITY = "article_entity"
        const val EXTRA_IS_FROM_DEEPLINK = "is_from_deeplink"

        /**
         * Defaults: not from a deeplink, and no shared elements, so a plain start.
         */
        fun navigate(activity: Activity?, entity: CategoryInfoEntity, fromDeeplink: Boolean = false, sharedElements: Map<View, String> = mapOf()) {
            activity?.let {
                // REORDER_TO_FRONT brings an already running instance forward. That instance does
                // not go through onCreate again; onNewIntent rebuilds its fragment from these extras.
                val intent = Intent(
                    it,
                    ArticleViewActivity::class.java
                )
                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                intent.putSerializableExtra(entity, ARTICLE_ENTITY)
                intent.putExtra(EXTRA_IS_FROM_DEEPLINK, fromDeeplink)

                // Each entry pairs a view with its transition name. With no entries, options stay
                // null and the default animation is used. The enter transition stays postponed by
                // onCreate until it is started.
                val options = if (sharedElements.isNotEmpty()) {
                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                        it,
                        *sharedElements.map { entry -> Pair(entry.key, entry.value) }.toTypedArray()
                    ).toBundle()
                } else null

                it.startActivity(intent, options)
            }
        }
    }
}
