/*
 * Shows the log entries for one SDK, named by the fragment argument, and passes user actions to
 * the presenter. The SDK name from the arguments sets the title, is handed to the presenter to
 * pick the list, and decides whether the SDK export button is visible. setListAdapter hands the
 * name to the presenter before asking it for entries, and item clicks go back to the presenter
 * with that name. Dagger builds the component lazily from the application's component, so
 * injection needs the fragment to be attached to its activity.
 */
package com.brilatix.modules.locallogger.details.view

import com.brilatix.app.HqoApplication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilatix.R
import com.brilatix.modules.locallogger.details.di.DaggerLocalLoggerDetailsComponent
import com.brilatix.core.entities.localogger.LocalLoggerDataEntity
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentLocalLoggerDetailsBinding
import com.brilatix.modules.locallogger.details.adapter.LocalLoggerDetailsAdapter
import com.brilatix.modules.locallogger.details.contract.LocalLoggerDetailsContract
import com.brilatix.modules.locallogger.details.di.LocalLoggerDetailsComponent
import com.brilatix.modules.locallogger.details.presenter.LocalLoggerDetailsPresenter

class LocalLoggerDetailsFragment : BaseToolbarFragment<
        LocalLoggerDetailsPresenter,
        LocalLoggerDetailsContract.View,
        FragmentLocalLoggerDetailsBinding>(), LocalLoggerDetailsContract.View {

    lateinit var adapter: LocalLoggerDetailsAdapter

    var localizedStrings: Map<String, String>? = null

    override val viewForBind: LocalLoggerDetailsContract.View
        get() = this

    override val toolbarId = R.id.toolbar
    /**
     * The name is read from the arguments on every access. It is null when the fragment was not
     * created through newInstance.
     */
    private val sdkName: String?
        get() = arguments?.getString(LOCAL_LOGGER_NAME)

    /**
     * The component is lazy, so requireActivity runs at the first injection rather than at
     * construction; it throws if the fragment is not attached.
     */
    private val component: LocalLoggerDetailsComponent by lazy {
        DaggerLocalLoggerDetailsComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this)
    }

    companion object {
        private const val LOCAL_LOGGER_NAME = "local_logger_entity"
        fun newInstance(sdkName: String) = LocalLoggerDetailsFragment().apply {
            arguments = bundleOf(
                LOCAL_LOGGER_NAME to sdkName
            )
        }
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLocalLoggerDetailsBinding
        get() = FragmentLocalLoggerDetailsBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = sdkName
        binding.exportLogs.setOnClickListener { presenter.exportLogs(requireActivity()) }
        binding.exportSdkLogs.setOnClickListener { presenter.exportSdkLogs(requireActivity()) }

        setVisibilityToBtn()
    }

    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "Accessibility_back_button",
        )
    }

    override fun setLocalization(texts: Map<String, String>) {
        // The texts are stored as well as applied; only the back button's description is used
        // here.
        this.localizedStrings = texts

        with(binding) {
            toolbar.setNavigationContentDescription(texts["Accessibility_back_button"])
        }
    }

    override fun applyColors() {
        colorsProvider.getDefaultTextColor().setColorToViews(
            binding.title,
            binding.exportLogs
        )
    }

    override fun applyFonts() {
        fontsProvider.bodyFont.applyToViews(
            binding.title,
            binding.exportLogs
        )
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun setListAdapter() {
        // A new adapter is created on every call, and onItemClick is passed to it as a function
        // reference.
        adapter = LocalLoggerDetailsAdapter(fontsProvider, colorsProvider, ::onItemClick)

        binding.localLoggerDetails.layoutManager = LinearLayoutManager(requireContext())
        binding.localLoggerDetails.adapter = adapter

        // The SDK name is passed before the list is requested, so it is already set when
        // localLoggerDetails runs.
        presenter.sdkName(sdkName)
        adapter.submitList(presenter.localLoggerDetails())
    }

    private fun onItemClick(localLoggerDataEntity: LocalLoggerDataEntity) {
        presenter.showItemInfoDialog(sdkName, localLoggerDataEntity)
    }

    // SDK log export is only offered for the Dallanex SDK
    private fun setVisibilityToBtn() {
        // Kotlin's nullable equals returns false for a null name, which hides the button; the
        // match is case-sensitive.
        if (sdkName.equals("Dallanex")) {
            binding.exportSdkLogs.isVisible = true
        } else {
            binding.exportSdkLogs.isVisible = false
        }
    }

}
