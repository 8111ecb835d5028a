/*
 * Shows the report-incident screen as a toolbar fragment bound to FragmentReportIncidentBinding
 * and acting as its own contract view. newInstance puts the chosen Organization into the
 * arguments. injectDependencies then builds the lazy component and injects this fragment. The
 * color, font, loading and localization hooks are empty.
 */
package com.brilatix.livesafe.modules.reportincident.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.livesafe.R
import com.brilatix.livesafe.data.organizations.entities.Organization
import com.brilatix.livesafe.databinding.FragmentReportIncidentBinding
import com.brilatix.livesafe.modules.reportincident.contract.ReportIncidentContract
import com.brilatix.livesafe.modules.reportincident.di.ReportIncidentComponent
import com.brilatix.livesafe.modules.reportincident.di.ReportIncidentComponentProvider
import com.brilatix.livesafe.modules.reportincident.presenter.ReportIncidentPresenter

class ReportIncidentFragment :
    BaseToolbarFragment<ReportIncidentPresenter, ReportIncidentContract.View, FragmentReportIncidentBinding>(),
    ReportIncidentContract.View {

    /**
     * Built on first access, which needs an attached activity because requireActivity throws
     * otherwise. The Application must implement ReportIncidentComponentProvider, or the cast
     * throws ClassCastException.
     */
    private val component: ReportIncidentComponent by lazy {
        (requireActivity().application as ReportIncidentComponentProvider)
            .provideReportIncidentComponent(this)
    }

    override fun applyColors() {}

    override fun applyFonts() {}

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReportIncidentBinding = FragmentReportIncidentBinding::inflate

    /**
     * The empty list means this screen asks for no localized texts.
     */
    override fun getLocalizationKeys(): List<String> {
        return emptyList()
    }

    override val viewForBind: ReportIncidentContract.View = this

    override fun hideLoading() {}

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun setLocalization(texts: Map<String, String>) {}

    override fun showLoading() {}

    override val toolbarId: Int = R.id.toolbar

    companion object {
        fun newInstance(organization: Organization): ReportIncidentFragment {
            return ReportIncidentFragment()
                .apply {
                    // bundleOf throws IllegalArgumentException for value types a Bundle cannot
                    // hold, so Organization must be Parcelable, Serializable or similar. Readers
                    // of the arguments must use the same "organization" key.
                    arguments = bundleOf(
                        "organization" to organization
                    )
                }
        }
    }
}
