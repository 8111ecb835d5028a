/*
 * Shows the reports screen as a plain BaseFragment bound to FragmentReportsBinding and acting as
 * its own ReportsContract.View. newInstance passes no arguments, so no Bundle is set.
 * injectDependencies builds the lazy component from the application's ReportsComponentProvider and
 * injects this fragment. The styling, loading and localization hooks are all empty.
 */
package com.brilatix.livesafe.modules.reports.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.livesafe.databinding.FragmentReportsBinding
import com.brilatix.livesafe.modules.reports.contract.ReportsContract
import com.brilatix.livesafe.modules.reports.di.ReportsComponent
import com.brilatix.livesafe.modules.reports.di.ReportsComponentProvider
import com.brilatix.livesafe.modules.reports.presenter.ReportsPresenter

class ReportsFragment : BaseFragment<ReportsPresenter, ReportsContract.View, FragmentReportsBinding>(),
    ReportsContract.View {

    /**
     * Needs an attached activity, since requireActivity throws otherwise. It also needs an
     * Application implementing ReportsComponentProvider, or the cast fails with
     * ClassCastException.
     */
    private val component: ReportsComponent by lazy {
        (requireActivity().application as ReportsComponentProvider)
            .provideReportsComponent(this)
    }

    override fun applyColors() {}

    override fun applyFonts() {}

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReportsBinding = FragmentReportsBinding::inflate

    override fun getLocalizationKeys(): List<String> {
        return emptyList()
    }

    override val viewForBind: ReportsContract.View = this

    override fun hideLoading() {}

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun setLocalization(texts: Map<String, String>) {}

    override fun showLoading() {}

    companion object {
        fun newInstance(): ReportsFragment {
            return ReportsFragment()
        }
    }
}
