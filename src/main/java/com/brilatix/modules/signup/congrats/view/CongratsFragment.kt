/*
 * Shows the congratulations screen after account creation or password reset, picking its
 * description and button texts from a boolean argument set by newInstance. Dependencies come from
 * a lazily built Dagger component that wraps the application's app component together with this
 * fragment. The fragment overrides the base sign-up fragment's hooks for injection, localization,
 * colors and fonts. The Go button and back navigation are forwarded to the presenter.
 * loadThemeImages calls back into the presenter with splash bitmaps once they load.
 */
package com.brilatix.modules.signup.congrats.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.getRippleDrawable
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentSignUpCongratsBinding
import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.modules.signup.base.view.BaseSignUpFragment
import com.brilatix.modules.signup.congrats.contract.CongratsContract
import com.brilatix.modules.signup.congrats.di.CongratsComponent
import com.brilatix.modules.signup.congrats.presenter.CongratsPresenter
import com.brilatix.utils.extensions.loadThemeImagesForSplash
import com.brilatix.modules.signup.congrats.di.DaggerCongratsComponent
import com.brilatix.app.HqoApplication

class CongratsFragment :
    BaseSignUpFragment<CongratsPresenter, CongratsContract.View, FragmentSignUpCongratsBinding>(),
    CongratsContract.View {

    /**
     * The component is lazy, so requireActivity() is only called on first use in
     * injectDependencies. Passing this fragment to the factory lets CongratsRouter be constructed
     * with it.
     */
    private val component: CongratsComponent by lazy { DaggerCongratsComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this) }
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpCongratsBinding
        get() = FragmentSignUpCongratsBinding::inflate
    override val viewForBind: CongratsContract.View
        get() = this
    /**
     * Every key that setLocalization reads must appear here, including both variants of the
     * description and button texts.
     */
    override fun getLocalizationKeys(): List<String> =
        listOf(
            "signup_congratulations",
            "auth_account_was_created_successfully",
            "Cancel",
            "login_Lets_go",
            "auth_Login",
            "auth_password_saved_successfully"
        )
    override val cancelView: TextView?
        get() = null
    override val toolbarId: Int
        get() = R.id.toolbar

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun applyColors() {
        super.applyColors()

        setColorToViews(colorsProvider.defaultTextColor, binding.title, binding.description)
    }

    override fun applyFonts() {
        super.applyFonts()

        applyToViews(fontsProvider.titleFont, binding.title)
        applyToViews(fontsProvider.bodyFont, binding.description, binding.go)
    }

    override fun handleBackButtonClick(isMenuHomeButton: Boolean) = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The Go button gets a ripple tinted with the primary color. Its clicks go to the
            // presenter rather than navigating directly.
            go.background = requireContext().getRippleDrawable(getPrimaryColor())
            go.setOnClickListener { presenter.handleGoClick() }
        }
    }

    override fun loadThemeImages(themeEntity: ThemeEntity?, preloadedHomeData: PreloadedHomeData?) {
        // When themeEntity is null nothing loads and openMainAppScreen is not called from here.
        // Otherwise the callback passes the bitmaps and the untouched preloadedHomeData on to the
        // presenter.
        themeEntity?.loadThemeImagesForSplash(requireContext()) { background, logo ->
            presenter.openMainAppScreen(background, logo, preloadedHomeData)
        }
    }

    override fun onNavigateBack() {
        presenter.handleNavigationBack()
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        binding.title?.text = texts["signup_congratulations"]
        // Texts differ when the screen follows a password reset instead of a sign-up
        binding.description?.text = texts[
                ((arguments?.getBoolean("coming_from_forgot_password", false) ?: false)
                        .getIfOrElse(
                            "auth_password_saved_successfully",
                            "auth_account_was_created_successfully"))]
        // The button label uses the same flag to choose between auth_Login and login_Lets_go. A
        // key absent from texts sets the label to null, which shows as empty.
        binding.go?.text = texts[
                ((arguments?.getBoolean("coming_from_forgot_password", false) ?: false)
                        .getIfOrElse(
                            "auth_Login",
                            "login_Lets_go"))]
    }

    companion object {
        /**
         * The flag is stored in the arguments bundle so it survives fragment recreation and can be
         * read back in setLocalization.
         */
        fun newInstance(comingFromForgotPassword: Boolean): CongratsFragment {
            return CongratsFragment().also {
                it.arguments = bundleOf("coming_from_forgot_password" to comingFromForgotPassword)
            }
        }
    }
}
