/*
 * Drives a language picker screen. When the view is created, it sends localization, a fixed
 * language list and the stored language's code to the view. Choosing a language always shows a
 * saved indicator. A changed choice also sets the Sydalio language, stores it under
 * "selected_language" and routes to the main screen. The indicator hides after 4000 ms through a
 * job field that the next selection or view destruction cancels.
 */
package com.brilatix.modules.languagepicker.v2.presenter

import android.content.SharedPreferences

import com.sydalio.android.Sydalio
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.entities.localization.Language
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.getSelectedLanguage
import com.brilatix.core.utils.extensions.putSerializable
import com.brilatix.modules.languagepicker.v2.contract.LanguagesV2Contract
import com.brilatix.services.TrackRepository

import javax.inject.Inject

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.plus

class LanguagesV2Presenter @Inject constructor(
    private val router: LanguagesV2Contract.Router,
    private val sharedPreferences: SharedPreferences,
    private val localizationProvider: LocalizedStringsProvider,
    trackRepository: TrackRepository,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
): CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository), LanguagesV2Contract.Presenter {

    companion object {
        /**
         * Passed unchanged, in this order, to the view's setLanguages.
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

    /**
     * Job of the pending hide of the saved indicator; null until the indicator is first shown.
     */
    private var hideLanguageToastDisposable: CompletableJob? = null

    private var view: LanguagesV2Contract.View? = null

    /**
     * The cast throws ClassCastException if the bound view does not implement the contract's View.
     */
    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as LanguagesV2Contract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun handleDefaultLanguage(language: Language) {
        this.view?.setDefaultLanguageCode(language.languageCode)
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { localization ->
                view?.setLocalization(localization)
            }
        }
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        view?.setLanguages(LANGUAGES)
        // Without a stored language the view gets no default code.
        sharedPreferences.getSelectedLanguage()?.let { handleDefaultLanguage(it) }
    }

    override fun onViewDestroyed() {
        hideLanguageToastDisposable?.cancel()
    }

    override fun selectLanguage(language: Language?, currentLanguageCode: String?) {
        showLanguageSavedToast()

        // A null language, or one whose code equals currentLanguageCode, only shows the indicator;
        // nothing is saved and no navigation happens.
        if (language?.languageCode != currentLanguageCode && language != null) {
            Sydalio.setLanguage(language.sydalioLanguageCode, true)
            sharedPreferences.edit().putSerializable("selected_language", language).apply()
            router.navigateToMainScreen()
        }
    }

    override fun showLanguageSavedToast() {
        view?.showLanguageSavedToast(true)
        // Cancelling the previous hide lets a second selection within the 4000 ms wait restart the
        // countdown instead of being hidden early by the first.
        hideLanguageToastDisposable?.cancel()
        // A fresh Job per call is added to the scope, so this call's hide can be cancelled on its
        // own.
        val job = Job()
        // Hides the indicator after a delay, also when the wait fails
        launchCoroutine(defaultCoroutinesScope + job, context = defaultDispatchersProvider.io) {
            try {
                delay(4000L)

                inMain {
                    view?.showLanguageSavedToast(false)
                }
            }
            catch (ex: Throwable) {
                inMain {
                    view?.showLanguageSavedToast(false)
                }
            }
        }
        // Stored after launching so the next call or onViewDestroyed cancels this hide.
        hideLanguageToastDisposable = job
    }
}
