/*
 * Shows a list of haptic feedback effects and passes each tap, with the list view, to the
 * presenter. The presenter sends data back through submitList and the loading calls. Dependencies
 * come from a lazily built Dagger component that has this fragment bound in. onViewCreated sizes
 * the collapsing app bar from the toolbar height and wires the back arrow to the presenter's
 * router.
 */
package com.brilatix.modules.locallogger.haptic.view

import com.brilatix.app.HqoApplication

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.core.R as CoreR
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.setDefaultHomeIcon
import com.brilatix.databinding.FragmentHapticFeedbackSamplesBinding
import com.brilatix.modules.locallogger.haptic.adapter.HapticFeedbackEffects
import com.brilatix.modules.locallogger.haptic.adapter.HapticSamplesAdapter
import com.brilatix.modules.locallogger.haptic.contract.HapticSamplesContract
import com.brilatix.modules.locallogger.haptic.di.DaggerHapticSamplesComponent
import com.brilatix.modules.locallogger.haptic.di.HapticSamplesComponent
import com.brilatix.modules.locallogger.haptic.presenter.HapticSamplesPresenter
import com.brilatix.utils.extensions.getToolBarHeight
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class HapticSamplesFragment : BaseFragment<HapticSamplesPresenter, HapticSamplesContract.View, FragmentHapticFeedbackSamplesBinding>(), HapticSamplesContract.View {
    /**
     * Built on first access, so the fragment must be attached by then: requireActivity throws
     * otherwise, and the cast throws if the application is not an HqoApplication.
     */
    private val component: HapticSamplesComponent by lazy {
        DaggerHapticSamplesComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this)
    }

    override val viewForBind: HapticSamplesContract.View
        get() = this

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHapticFeedbackSamplesBinding
        get() = FragmentHapticFeedbackSamplesBinding::inflate

    /**
     * No keys are requested, so the localization, font and color hooks below have nothing to
     * apply.
     */
    override fun getLocalizationKeys(): List<String> {
        return emptyList()
    }

    override fun setLocalization(texts: Map<String, String>) {
        // no implementation required
    }

    override fun applyFonts() {
        // no implementation required
    }

    override fun applyColors() {
        // no implementation required
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun submitList(samples: List<HapticFeedbackEffects>) {
        // Every call replaces the old adapter with a new one, dropping earlier list state, and
        // each tap starts its own coroutine on the main dispatcher.
        binding.hapticSamplesList.adapter = HapticSamplesAdapter { effect ->
            MainScope().launch {
                presenter.handleHapticFeedbackClick(binding.hapticSamplesList, effect)
            }
        }.apply {
            submitList(samples)
        }
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        val toolbarHeight = context.getToolBarHeight()

        // Places the expanded title below the toolbar: for example, a 168 px toolbar plus a 12 px
        // quarter margin gives 180 px.
        binding.collapsing.expandedTitleMarginTop =
            toolbarHeight + resources.getDimensionPixelSize(R.dimen.default_quarter_margin)

        binding.appbar.layoutParams = (binding.appbar.layoutParams as CoordinatorLayout.LayoutParams)
            .apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                // The title's top margin plus the 28 size text plus a half margin, so 180, 84 and
                // 24 px make a 288 px bar; the cast needs the app bar to sit in a
                // CoordinatorLayout.
                height = binding.collapsing.expandedTitleMarginTop +
                    resources.getDimensionPixelSize(R.dimen.text_size_28) +
                    resources.getDimensionPixelSize(R.dimen.default_half_margin)
            }

        (requireActivity() as? AppCompatActivity)?.enableBackButton(binding.toolbar)
        (requireActivity() as? AppCompatActivity)?.setDefaultHomeIcon(
            ResourcesCompat.getDrawable(
                resources,
                CoreR.drawable.bg_toolbar_icon,
                null
            ),
            ResourcesCompat.getDrawable(
                resources,
                CoreR.drawable.ic_toolbar_back,
                null
            )
        )

        // The back arrow closes the screen through the presenter's router; the toolbar setup above
        // is skipped when the host is not an AppCompatActivity.
        binding.toolbar.setNavigationOnClickListener {
            MainScope().launch {
                presenter.router.finish()
            }
        }
    }

    companion object {
        fun newInstance(): HapticSamplesFragment {
            // An empty bundle keeps arguments non-null from creation.
            return HapticSamplesFragment().apply {
                arguments = bundleOf()
            }
        }
    }
}
