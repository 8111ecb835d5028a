/*
 * Routes the discover screen's actions. Content items, whether web or native, go to
 * ArticleViewActivity. The filter screen is launched through the caller's ActivityResultLauncher,
 * and finish closes the host activity. The no-connection dialog is looked up in the given
 * FragmentManager, so repeated failures reuse one dialog instead of stacking new ones.
 */
package com.brilatix.modules.discover.router

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.modules.articleview.ArticleViewActivity
import com.brilatix.modules.discover.contract.DiscoverContract
import com.brilatix.modules.discover.view.DiscoverFragment
import javax.inject.Inject

class DiscoverRouter @Inject constructor(val fragment: DiscoverFragment) : DiscoverContract.Router {

    // Web items are opened in the same article view as native ones
    override fun openWebItem(
        item: CategoryInfoEntity,
        arguments: Bundle?,
        sharedElements: Map<View, String>
    ) {
        openNativeItem(item, arguments, sharedElements)
    }

    override fun openNativeItem(
        item: CategoryInfoEntity,
        arguments: Bundle?,
        sharedElements: Map<View, String>
    ) {
        // The arguments bundle is not forwarded, and the third argument is always false here.
        ArticleViewActivity.navigate(
            fragment.activity,
            item,
            false,
            sharedElements
        )
    }

    override fun showNoConnectionDialog(
        dialogType: NoConnectionDialogFragment.DialogType,
        fragmentManager: FragmentManager,
        onDismissListener: DialogInterface.OnDismissListener?,
        repeatCallback: () -> Unit
    ) {
        // If a dialog is already showing, only its loading state is cleared. The new dialogType,
        // listener and repeatCallback are then ignored, so the dialog keeps the ones it was first
        // shown with.
        val noConnectionDialogFragment = NoConnectionDialogFragment.findInFragmentManager(fragmentManager)
        if (noConnectionDialogFragment != null) {
            noConnectionDialogFragment.hideLoading()
        } else {
            NoConnectionDialogFragment.show(
                dialogType,
                fragmentManager,
                onDismissListener,
                repeatCallback
            )
        }
    }

    override fun hideNoConnectionDialog(fragmentManager: FragmentManager) {
        // Does nothing when no dialog is found.
        NoConnectionDialogFragment.findInFragmentManager(fragmentManager)?.dismiss()
    }

    override fun openFilter(
        preselectedCategories: MutableList<CategoryDataEntity>?,
        activityResultLauncher: ActivityResultLauncher<Bundle>
    ) {
        // Packs the preselected categories, which may be null, into the launcher's input bundle
        // under the selected_filter_categories key.
        activityResultLauncher.launch(bundleOf("selected_filter_categories" to preselectedCategories))
    }

    override fun finish() {
        // Closes the host activity when the fragment has one.
        fragment.activity?.finish()
    }
}
