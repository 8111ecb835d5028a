/*
 * Shows the liftoff main screen as the contract's view, with its dependencies injected from a
 * component that the application context provides. The localization keys this fragment lists come
 * back through setLocalization, which keeps the texts for later use. When showDialogUsingMockSdk
 * is called, it opens a non-cancelable alert built from those texts and tinted with the primary
 * color; its only button closes the alert and sends the activity back.
 */
package com.brilatix.liftoff.modules.liftoffmain.view

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.liftoff.R
import com.brilatix.liftoff.databinding.FragmentLiftoffMainBinding
import com.brilatix.liftoff.modules.liftoffmain.contract.LiftoffMainContract
import com.brilatix.liftoff.modules.liftoffmain.di.LiftoffMainComponent
import com.brilatix.liftoff.modules.liftoffmain.di.LiftoffMainComponentProvider
import com.brilatix.liftoff.modules.liftoffmain.presenter.LiftoffMainPresenter

class LiftoffMainFragment : BaseFragment<LiftoffMainPresenter, LiftoffMainContract.View, FragmentLiftoffMainBinding>(),
    LiftoffMainContract.View {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLiftoffMainBinding =
        FragmentLiftoffMainBinding::inflate
    override val viewForBind = this

    /**
     * Lazy, so requireActivity runs only on first use, when the fragment is attached; if the
     * application context does not implement LiftoffMainComponentProvider, the cast throws.
     */
    private val component by lazy {
        (requireActivity().applicationContext as LiftoffMainComponentProvider)
            .provideLiftoffMainComponent(this)
    }
    /**
     * Null until setLocalization runs; before that, the dialog gets a null title, message and
     * button text.
     */
    private var localizedStrings: Map<String, String>? = null

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun applyColors() {}

    override fun applyFonts() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun getLocalizationKeys(): List<String> = listOf(
            DIALOG_ERROR_TITLE,
            DIALOG_ERROR_DESCRIPTION,
            DIALOG_BUTTON_TITLE
        )

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showDialogUsingMockSdk() {
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get(DIALOG_ERROR_TITLE))
            .setIcon(R.drawable.ic_attention_grey)
            .setMessage(localizedStrings?.get(DIALOG_ERROR_DESCRIPTION))
            .setPositiveButton(localizedStrings?.get(DIALOG_BUTTON_TITLE)) { di, _ ->
                di.dismiss()
                // activity is null once the fragment is detached, and then no back navigation
                // happens.
                activity?.onBackPressed()
            }
            .setCancelable(false)
            .show()

        // The icon and button views exist only after show() has built the dialog, so the tinting
        // has to come after it; both views are handled as possibly null.
        val icon = dialog.findViewById(android.R.id.icon) as (ImageView?)
        icon?.setColorFilter(PorterDuffColorFilter(getPrimaryColor(), PorterDuff.Mode.SRC_IN))
        val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        positiveButton?.setTextColor(getPrimaryColor())
    }

    companion object {
        fun newInstance(): LiftoffMainFragment {
            return LiftoffMainFragment()
        }

        /**
         * Keys into localizedStrings; getLocalizationKeys requests these same three keys.
         */
        private const val DIALOG_BUTTON_TITLE = "constants_Go_Back"
        private const val DIALOG_ERROR_TITLE = "mobile_access_oops_dialog_title"
        private const val DIALOG_ERROR_DESCRIPTION = "ProxyController_not_set_up_message"
    }
}
