/*
 * Hosts the farm list screen. getIntent packs the farms, the selected position, the back-button
 * text and the toolbar title into extras under the companion keys. onCreate reads them back under
 * the same keys to build FarmListFragment. The fragment is added only on a fresh start. The base
 * context and each inflated view also pass through `$InternalALPlugin` hooks.
 */
package com.brilatix.modules.farms.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.utils.extensions.isSecureWindowFlagRequired
import java.io.Serializable

class FarmListActivity : BaseContentActivity() {

    public override fun attachBaseContext(context: Context) {
        super.attachBaseContext(`$InternalALPlugin`.wrap(context))
    }

    /**
     * A getter, so it is recomputed on every read instead of being fixed at construction.
     */
    override val setSecureWindowFlag: Boolean
        get() = isSecureWindowFlagRequired()

    override val ignoreInstallerVerification: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This step is skipped when state is restored, since the system restores the existing
        // fragment itself.
        if (savedInstanceState == null) {
            // With no extras, no fragment is added. A missing position key makes getInt return 0.
            intent.extras?.apply {
                navigateToFragment(
                    FarmListFragment.newInstance(
                        getSerializable(FARMS_LIST),
                        getInt(SELECTED_FARM_POSITION),
                        getString(BACK_VALUE),
                        getString(TOOLBAR_TITLE_VALUE),
                    )
                )
            }
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        `$InternalALPlugin`.onCreateView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    companion object {

        const val FARMS_LIST = "farms_list"
        const val SELECTED_FARM_POSITION = "selected_farm_position"
        const val BACK_VALUE = "back_button_value"
        const val TOOLBAR_TITLE_VALUE = "toolbar_title_value"

        fun getIntent(
            activity: Activity?,
            farms: List<FarmEntity>,
            selectedFarmPosition: Int,
            backButtonValue: String?,
            toolbarTitle: String?,
        ): Intent {

            return Intent(activity, FarmListActivity::class.java).apply {
                // The cast makes Kotlin choose the Serializable overload of putExtra. It throws
                // ClassCastException if the list instance is not Serializable. Every FarmEntity
                // must also be Serializable for the bundle to be written.
                putExtra(FARMS_LIST, farms as Serializable)
                putExtra(SELECTED_FARM_POSITION, selectedFarmPosition)
                putExtra(BACK_VALUE, backButtonValue)
                putExtra(TOOLBAR_TITLE_VALUE, toolbarTitle)
            }
        }
    }

}
