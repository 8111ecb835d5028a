package com.brilatix.modules.languagepicker.v2.contract

import com.brilatix.core.entities.localization.Language
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface LanguagesV2Contract{

    interface Router : BaseRouter{

        /**
         * Navigates to the main screen
         */
        fun navigateToMainScreen()
    }

    /**
     * selectLanguage always shows the saved indicator first, even when the language is null or
     * already current; only a changed, non-null language is saved.
     */
    interface Presenter : BasePresenter{

        /**
         * Passes the default language code to the view
         *
         * @param language      the default language
         */
        fun handleDefaultLanguage(language: Language)

        /**
         * Shows the saved indicator and, if the language differs from the current one,
         * saves it and navigates to the MainScreen
         *
         * @param language              the selected language
         * @param currentLanguageCode   the currently enabled language code
         */
        fun selectLanguage(language: Language?, currentLanguageCode: String?)

        /**
         * Displays the language saved indicator
         */
        fun showLanguageSavedToast()
    }

    /**
     * The presenter skips every call here while no view is bound, including the delayed call that
     * hides the indicator.
     */
    interface View: BaseView{

        /**
         * Lists all the languages
         *
         * @param languages the list of languages
         */
        fun setLanguages(languages: List<@JvmWildcard Language>)

        /**
         * Shows the default language that is set
         *
         * @param languageCode  the default language code
         */
        fun setDefaultLanguageCode(languageCode: String?)

        /**
         * Displays the language saved indicator
         *
         * @param show true to displays the indicator
         */
        fun showLanguageSavedToast(show: Boolean)
    }
}
