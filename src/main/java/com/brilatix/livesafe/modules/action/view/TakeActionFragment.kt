/*
 * Shows the take-action screen through a generic base fragment, typed by its presenter, contract
 * view and view binding. The fragment gets its component from the application and passes itself to
 * it in injectDependencies. It hands the base class the binding's inflate reference and itself as
 * the view to bind.
 */
package com.brilatix.livesafe.modules.action.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.livesafe.databinding.FragmentTakeActionBinding
import com.brilatix.livesafe.modules.action.contract.TakeActionContract
import com.brilatix.livesafe.modules.action.di.TakeActionComponent
import com.brilatix.livesafe.modules.action.di.TakeActionComponentProvider
import com.brilatix.livesafe.modules.action.presenter.TakeActionPresenter

class TakeActionFragment :
    BaseFragment<TakeActionPresenter, TakeActionContract.View, FragmentTakeActionBinding>(),
    TakeActionContract.View {

    /**
     * Built only on first access, so it must not be read before the fragment is attached:
     * requireActivity throws otherwise, and the cast fails unless the application implements the
     * provider.
     */
    private val component: TakeActionComponent by lazy { (requireActivity().application as TakeActionComponentProvider).provideTakeActionComponent(this) }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTakeActionBinding = FragmentTakeActionBinding::inflate

    override fun injectDependencies() {
        component.inject(this)
    }

    override val viewForBind: TakeActionContract.View = this

    override fun getLocalizationKeys(): List<String> = listOf()

    override fun applyFonts() {}

    override fun setLocalization(texts: Map<String, String>) {}

    override fun applyColors() {}

    override fun showLoading() {}

    override fun hideLoading() {}

    companion object {
        fun newInstance() = TakeActionFragment()
    }
}
