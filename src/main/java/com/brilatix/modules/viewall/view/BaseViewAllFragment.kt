/*
 * Shows a full-screen list of items inside a toolbar fragment that uses the FragmentViewAllBinding
 * layout. Subclasses supply the list adapter through getAdapter, and setList builds one, fills it
 * and attaches it to the RecyclerView. The title is styled from the shared color and font
 * providers, and loading state is shown with the hosting activity's progress indicator.
 */
package com.brilatix.modules.viewall.view

import android.view.LayoutInflater
import android.view.ViewGroup

import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentViewAllBinding
import com.brilatix.modules.viewall.contract.BaseViewAllContract

abstract class BaseViewAllFragment<PresenterType : BasePresenter, ViewType : BaseView, ItemType>
    : BaseToolbarFragment<PresenterType, ViewType, FragmentViewAllBinding>(),
        BaseViewAllContract.View<ItemType> {
    /**
     * The adapter may be null; setList then attaches no adapter, so the list it was given is not
     * shown.
     */
    abstract fun getAdapter(isGecinaBuilding: Boolean = false): BaseAdapter<ItemType>?

    override fun setList(list: List<ItemType>, isGecinaBuilding: Boolean) {
        // Each call builds a new adapter rather than reusing the current one.
        binding.recyclerView.adapter = getAdapter(isGecinaBuilding)?.apply {
            submitList(list)
        }
        // Tells the RecyclerView that its size may change as the list content changes.
        binding.recyclerView.setHasFixedSize(false)
    }

    override fun applyColors() {
        colorsProvider.defaultTextColor.setColorToViews(binding.title)
    }

    override fun applyFonts() {
        fontsProvider.bodyBoldFont.applyToViews(binding.title)
    }

    override val toolbarId: Int = R.id.toolbar

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentViewAllBinding
        get() = FragmentViewAllBinding::inflate

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }
}
