/*
 * Hosts the filters fragment and passes it the categories the caller preselected. A caller builds
 * the launch intent with getIntent, which stores the list as an extra. On first creation, onCreate
 * reads the list back and gives it to the fragment through its arguments. From then on the
 * fragment reads only those arguments, never this intent. View inflation and the base context both
 * pass through `$InternalALPlugin` before the base class handles them.
 */
package com.brilatix.modules.filters.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.View

import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.utils.extensions.isSecureWindowFlagRequired

class FiltersActivity :
    BaseContentActivity() {

    override val setSecureWindowFlag: Boolean
        get() = isSecureWindowFlagRequired

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment and its arguments, so a new
        // fragment is added only on first creation.
        if (savedInstanceState == null) {
            navigateToFragment(
                FiltersFragment.newInstance(
                    intent?.extras?.let {
                        // API levels above 33 use the typed overload, and older levels use the
                        // untyped one. A missing extra gives null, which means no categories are
                        // preselected.
                        if (Build.VERSION.SDK_INT > 33) it.getParcelableArrayList("selected_filter_categories", CategoryDataEntity::class.java)
                        else it.getParcelableArrayList<CategoryDataEntity>("selected_filter_categories")
                    }
                ),
            )
        }
    }

    override fun onCreateView(
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        `$InternalALPlugin`.onCreateView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(`$InternalALPlugin`.wrap(newBase))
    }

    override val ignoreInstallerVerification = false
    companion object {
        fun getIntent(context: Context?, preselectedCategories: List<CategoryDataEntity>?) : Intent {
            return Intent(context, FiltersActivity::class.java).apply {
                preselectedCategories?.let {
                    // The list is copied into an ArrayList because the extra needs one. A null
                    // list adds no extra at all.
                    putParcelableArrayListExtra("selected_filter_categories", ArrayList(it))
                }
            }
        }
    }
}
