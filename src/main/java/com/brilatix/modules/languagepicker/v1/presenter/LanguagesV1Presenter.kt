/*
 * Drives the language picker screen. onViewCreated requests localized strings for the view's keys,
 * pushes the fixed LANGUAGES list, then marks the saved language, if any. Choosing a language sets
 * it in Sydalio, stores it in shared preferences under "selected_language" and navigates to the
 * main screen. The view is held only between bindView and unbindView, and every view call is
 * null-safe, so calls made while no view is bound do nothing.
 */
package com.brilatix.modules.languagepicker.v1.presenter

import android.content.SharedPreferences

import com.sydalio.android.Sydalio
import com.brilatix.core.entities.localization.Language
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.getSelectedLanguage
import com.brilatix.core.utils.extensions.putSerializable
import com.brilatix.modules.languagepicker.v1.contract.LanguagesV1Contract

import javax.inject.Inject

class LanguagesV1Presenter @Inject constructor(
    private val router: LanguagesV1Contract.Router,
    private val sharedPreferences: SharedPreferences,
    private val localizationProvider: LocalizedStringsProvider
) : LanguagesV1Contract.Presenter {

    private var view: LanguagesV1Contract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // Unchecked cast: binding a view that does not implement LanguagesV1Contract.View throws
        // ClassCastException.
        this.view = view as LanguagesV1Contract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        // With no view bound, the keys are null and no localization request is made.
        loadLocalization(view?.getLocalizationKeys())
        view?.setLanguages(LANGUAGES)
        // The same handler is exposed on the contract, so the default marking can also be
        // triggered from outside this method.
        sharedPreferences.getSelectedLanguage()?.let { handleDefaultLanguage(it) }
    }

    override fun onViewDestroyed() {}

    override fun selectLanguage(language: Language) {
        Sydalio.setLanguage(language.sydalioLanguageCode, true)
        sharedPreferences
            .edit()
            .putSerializable("selected_language", language)
            .apply()

        router.navigateToMainScreen()
    }

    override fun handleDefaultLanguage(language: Language) {
        view?.setDefaultLanguageCode(language.languageCode)
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { values ->
                view?.setLocalization(values)
            }
        }
    }

    companion object {
        /**
         * This order is the order the rows appear in the picker.
         */
        val LANGUAGES = listOf(
            Language.ENGLISH,
            Language.ENGLISH_UNITED_KINGDOM,
            Language.FRENCH,
            Language.FRENCH_CANADIAN,
            Language.DUTCH,
            Language.GERMAN,
            Language.SPANISH,
            Language.ITALY,
            Language.POLISH,
            Language.NORWEGIAN,
            Language.PORTUGUESE
        )
    }
}
