/*
 * Shows a payment page in a web view and connects it to the presenter. Dependencies come from a
 * component built on first use from the app component and this fragment. The base class drives
 * injection, styling and script setup through the overridden hooks. The page talks back through a
 * JavaScript object named ReactNativeWebView, which saves posted cards through the presenter or
 * closes the screen on an error. Back presses step back in the page when possible and otherwise
 * finish the activity.
 */
package com.brilatix.modules.webview.payment.view

import com.brilatix.app.HqoApplication
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import com.brilatix.R
import com.brilatix.core.modules.webview.view.BaseWebViewFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.hasConnection
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentWebViewBinding
import com.brilatix.modules.webview.payment.contract.PaymentWebViewContract
import com.brilatix.modules.webview.payment.di.DaggerPaymentWebViewComponent
import com.brilatix.modules.webview.payment.di.PaymentWebViewComponent
import com.brilatix.modules.webview.payment.presenter.PaymentWebViewPresenter
import com.brilatix.modules.webview.payment.webinterface.PaymentWebAppInterface

class PaymentWebViewFragment : BaseWebViewFragment<PaymentWebViewPresenter, PaymentWebViewContract.View, FragmentWebViewBinding>(), PaymentWebViewContract.View {

    /**
     * Built on first use, so the fragment must be attached, since requireActivity throws
     * otherwise. The cast fails unless the application is HqoApplication.
     */
    private val component: PaymentWebViewComponent by lazy {
        DaggerPaymentWebViewComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebViewBinding
        get() = FragmentWebViewBinding::inflate

    override val toolbarId: Int get() = R.id.toolbar

    override val viewForBind: PaymentWebViewContract.View get() = this

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun applyColors() {
        colorsProvider.defaultTextColor.setColorToViews(binding.toolbar.webViewToolbarTitle)
        setBackIconColorId(colorsProvider.defaultTextColor)
    }

    override fun applyFonts() {
        fontsProvider.bodyBoldFont.applyToViews(binding.toolbar.webViewToolbarTitle)
    }

    override fun customScriptAction() {
        // The reported error value is ignored, so any error simply leads to close().
        binding.webViewHost.addJavascriptInterface(PaymentWebAppInterface(
            { paymentCard -> presenter.savePaymentCard(paymentCard) },
            { close() }
        ), "ReactNativeWebView")
    }

    override val webView: WebView
        get() = binding.webViewHost

    override fun handleBackButtonClick(isMenuHomeButton: Boolean): Boolean {
        // Finishes instead of going back for the toolbar home button, when the presenter reports
        // no page history, or when there is no connection.
        if (isMenuHomeButton || !presenter.canGoBack() || !requireContext().hasConnection()) {
            requireActivity().finish()
        } else {
            presenter.handleBackPressed()
        }
        // Always reports the back press as handled.
        return true
    }

    companion object {

        fun newInstance(arguments: Bundle? = null) = PaymentWebViewFragment().apply {
            this.arguments = arguments
        }
    }
}
