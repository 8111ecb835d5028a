/*
 * Shows the privacy and security settings screen and hands each button tap to the injected
 * presenter. On view creation it sizes the collapsing app bar from the toolbar height, then wires
 * the toolbar, button visibility and click listeners. The base fragment is expected to call back
 * with texts for the requested localization keys, and to apply fonts and colors from its
 * providers. The Dagger component is built lazily from the application-wide component, so
 * injection needs an attached activity.
 */
package com.brilatix.modules.privacysecurity.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBinding
import com.brilatix.R
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.setDefaultHomeIcon
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentPrivacyAndSecurityBinding
import com.brilatix.modules.privacysecurity.contract.PrivacySecurityContract
import com.brilatix.modules.privacysecurity.di.PrivacySecurityComponent
import com.brilatix.modules.privacysecurity.di.PrivacySecurityModule
import com.brilatix.modules.privacysecurity.presenter.PrivacySecurityPresenter
import com.brilatix.utils.extensions.getToolBarHeight
import com.brilatix.app.HqoApplication
import com.brilatix.modules.privacysecurity.di.DaggerPrivacySecurityComponent

class PrivacySecurityFragment : BaseFragment<PrivacySecurityPresenter,
        PrivacySecurityContract.View,
        FragmentPrivacyAndSecurityBinding>(),
        PrivacySecurityContract.View {

    override val viewForBind: PrivacySecurityContract.View
        get() = this

    /**
     * Built on first access, normally from injectDependencies; needs an attached activity whose
     * application is HqoApplication, otherwise requireActivity or the cast throws.
     */
    private val component: PrivacySecurityComponent by lazy { DaggerPrivacySecurityComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this) }

    /**
     * Stays null until setLocalization runs, then holds the whole map that was passed in.
     */
    private var localizedStrings: Map<String, String>? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPrivacyAndSecurityBinding
        get() = FragmentPrivacyAndSecurityBinding::inflate

    companion object {

        fun getInstance() = PrivacySecurityFragment()
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyInsets()
        initViews()
    }

    /**
     * These keys name the texts this screen asks for; setLocalization reads them back from the
     * returned map.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
        "profile_privacy_and_sequrity",
        "privacy_Update_password",
        "privacy_Request_my_data",
        "privacy_Clear_cache",
        "privacy_Delete_my_account"
    )

    /**
     * Any key missing from the map yields null, which is passed straight to the title setters.
     */
    override fun setLocalization(texts: Map<String, String>) {
        with(texts) {
            this@PrivacySecurityFragment.localizedStrings = this
            binding.toolbar.navigationContentDescription = this["Accessibility_back_button"]
            (requireActivity() as? AppCompatActivity)?.title = this["profile_privacy_and_sequrity"]
            binding.privacySecurityUpdatePasswordButton.setTitle(this["privacy_Update_password"])
            binding.privacySecurityRequestDataButton.setTitle(this["privacy_Request_my_data"])
            binding.privacySecurityClearCacheButton.setTitle(this["privacy_Clear_cache"])
            binding.privacySecurityDeleteAccountButton.setTitle(this["privacy_Delete_my_account"])
        }
    }

    private fun applyInsets() {
        with(binding) {

            // Places the expanded title just below the toolbar: with a 168px toolbar and a 12px
            // quarter margin, the value is 180px.
            val marginValue =
                requireContext().getToolBarHeight() +
                        resources.getDimensionPixelSize(R.dimen.default_quarter_margin)

            binding.collapsing.expandedTitleMarginTop = marginValue
            appbar.updateLayoutParams<CoordinatorLayout.LayoutParams> {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                // The bar adds room for one line of 28-size title plus a half margin: 180 + 84 +
                // 24 gives 288px for those sample sizes.
                height = marginValue +
                        resources.getDimensionPixelSize(R.dimen.text_size_28) +
                        resources.getDimensionPixelSize(R.dimen.default_half_margin)
            }
        }
    }

    /**
     * Must run after the binding exists, since every statement here reads it.
     */
    private fun initViews() = binding.apply {
        (requireActivity() as? AppCompatActivity)?.apply {
            enableBackButton(toolbar)
            setDefaultHomeIcon(ResourcesCompat.getDrawable(resources, R.drawable.ic_back_arrow_black, null))
        }

        privacySecurityUpdatePasswordButton.setVisible(
            sharedPreferences.getBoolean("is_user_authorized_via_sso", false)
        )

        // The cast only satisfies the listener's parameter type. If no client or value comes back,
        // the biometric row keeps its layout visibility. The flag defaults to false.
        darklyListener.getLaunchDarkly(
            this@PrivacySecurityFragment.let { it as BaseFragment<BasePresenter, BaseView, ViewBinding> }
        )?.boolVariation("signin_biometrics", false)?.let {
            binding.biometric.setVisible(it)
        }

        (requireActivity() as? AppCompatActivity)?.apply {
            enableBackButton(toolbar)
            setDefaultHomeIcon(ResourcesCompat.getDrawable(resources, R.drawable.ic_back_arrow_black, null))
        }
        // This runs after the earlier visibility call, so it decides the result. The password
        // button shows only when the SSO flag is false, and it is shown when the flag was never
        // stored.
        privacySecurityUpdatePasswordButton.setVisible(
            sharedPreferences.getBoolean("is_user_authorized_via_sso", false).not()
        )

        // activity is null-safe, so a tap after detaching does nothing.
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // Each button only forwards its tap; the presenter decides what follows.
        privacySecurityUpdatePasswordButton.setOnClickListener {
            presenter.handleUpdatePasswordClick()
        }

        privacySecurityRequestDataButton.setOnClickListener {
            presenter.handleRequestMyDataClick()
        }

        privacySecurityClearCacheButton.setOnClickListener {
            presenter.handleClearCacheClick()
        }

        privacySecurityDeleteAccountButton.setOnClickListener {
            presenter.handleDeleteMyAccountClick()
        }

        biometric.setOnClickListener {
            presenter.handleBiometricsClick()
        }
    }

    /**
     * Loading state is shown through the host activity's progress indicator, not inside this
     * layout.
     */
    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun applyFonts() {
        // When either font is null, that group of views keeps its current typeface. collapsing is
        // called with a safe call.
        fontsProvider.bodyBoldFont?.let {
            binding.apply {
                privacySecurityUpdatePasswordButton.setTitleFont(it)
                privacySecurityRequestDataButton.setTitleFont(it)
                privacySecurityClearCacheButton.setTitleFont(it)
                privacySecurityDeleteAccountButton.setTitleFont(it)
                collapsing?.setCollapsedTitleTypeface(it)
            }
        }

        fontsProvider.titleFont?.let {
            binding.collapsing?.setExpandedTitleTypeface(it)
        }
    }

    override fun applyColors() = with(binding) {
        // The delete button alone gets a fixed resource color. The other buttons and both title
        // states follow the provider's default text color.
        privacySecurityDeleteAccountButton.setTitleColor(ContextCompat.getColor(requireContext(), R.color.admin_pink))
        val defaultTextColor = colorsProvider.defaultTextColor
        privacySecurityUpdatePasswordButton.setTitleColor(defaultTextColor)
        privacySecurityRequestDataButton.setTitleColor(defaultTextColor)
        privacySecurityClearCacheButton.setTitleColor(defaultTextColor)
        collapsing.setExpandedTitleColor(defaultTextColor)
        collapsing.setCollapsedTitleTextColor(defaultTextColor)
    }
}
