/*
 * Declares the view, presenter and router roles of the language picker. The presenter pushes the
 * language list and the default language code into the view. After a choice, it sends the user to
 * the main screen through the router.
 */
package com.brilatix.modules.languagepicker.v1.contract

import com.brilatix.core.entities.localization.Language
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface LanguagesV1Contract {

    interface View : BaseView {

        fun setLanguages(languages: List<Language>)

        fun setDefaultLanguageCode(languageCode: String?)
    }

    interface Presenter : BasePresenter {

        fun selectLanguage(language: Language)

        fun handleDefaultLanguage(language: Language)
    }

    interface Router : BaseRouter {
        fun navigateToMainScreen()
    }
}
