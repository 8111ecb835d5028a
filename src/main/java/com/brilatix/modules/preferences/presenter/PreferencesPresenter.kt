/*
 * Drives the community-forum preferences screen, which has two switches: hide the user's name and
 * allow others to make contact. When the view is created, the presenter loads localized strings
 * and the forum profile, then turns the profile into two PreferencesEntity rows. A toggle reloads
 * the profile, changes the flag that matches the switch id and writes the profile back. Repository
 * work runs in launched coroutines, and view updates go through inMain.
 */
package com.brilatix.modules.preferences.presenter

import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.communityforum.CommunityForumProfileEntity
import com.brilatix.modules.preferences.contract.PreferencesContract
import com.brilatix.services.CommunityForumRepository
import com.brilatix.services.TrackRepository
import com.brilatix.entities.preferences.PreferencesEntity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flatMapMerge
import timber.log.Timber

class PreferencesPresenter @Inject constructor(
    private val communityForumRepository: CommunityForumRepository,
    private val localizationProvider: LocalizedStringsProvider,
    trackRepository: TrackRepository,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository), PreferencesContract.Presenter {
    /**
     * Nullable so that results arriving after unbindView fall through the safe calls and never
     * reach a released view.
     */
    private var view: PreferencesContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // Throws ClassCastException if the bound view does not implement PreferencesContract.View.
        this.view = view as PreferencesContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun handlePreferenceClick(id: Long, isEnabled: Boolean) {
        launchCoroutine {
            try {
                communityForumRepository.loadProfile()
                    .flatMapMerge {
                        // An id that matches neither constant leaves the profile unchanged, but
                        // the profile is still passed to updateProfile.
                        when (id) {
                            HIDE_NAME_PREFERENCE_ID -> it.isNameHidden = isEnabled
                            ALLOW_CONTACT_PREFERENCE_ID -> it.isContactable = isEnabled
                        }
                        communityForumRepository.updateProfile(it)
                    }.collect { Timber.i("Updated") }
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Unable to handle preference click")
                // The failure is only logged and reported through the error dialog, shown on the
                // main thread.
                inMain {
                    view?.showErrorDialog()
                }
            }
        }
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let { localizationProvider.getValues(it) { strings -> view?.setLocalization(strings) } }
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        view?.showLoading()
        launchCoroutine {
            try {
                // Each profile emission rebuilds the rows and hides the loading indicator.
                communityForumRepository.loadProfile()
                    .collect {
                        inMain {
                            setPreferences(it)
                            view?.hideLoading()
                        }
                    }
            } catch (e: Throwable) {
                Timber.e(e, "Unable to load the profile")
                inMain {
                    // Passing null makes both switches show as off, so the screen still lists its
                    // rows after a load failure.
                    setPreferences(null)
                    view?.showErrorDialog()
                    view?.hideLoading()
                }
            }
        }
        // The screen is reported as loaded right after the coroutine is launched, without waiting
        // for the profile.
        onScreenLoaded(TrackScreensV2.COMMUNITY_FORUM_PREFERENCES)
    }

    override fun onViewDestroyed() = Unit

    /**
     * The rows are built inside the localization callback, so they reach the view only once the
     * four strings are returned.
     */
    private fun setPreferences(communityForumProfileEntity: CommunityForumProfileEntity?) {
        listOf(
            "profile_hide_my_title",
            "profile_hide_my_description",
            "profile_allow_others_title",
            "profile_allow_others_description",
        ).apply { localizationProvider.getValues(this) {
            view?.setPreferences(listOf(
                PreferencesEntity(HIDE_NAME_PREFERENCE_ID, null,
                communityForumProfileEntity?.isNameHidden ?: false,
                it["profile_hide_my_title"],
                it["profile_hide_my_description"]),

                PreferencesEntity(ALLOW_CONTACT_PREFERENCE_ID, null,
                communityForumProfileEntity?.isContactable ?: false,
                it["profile_allow_others_title"],
                it["profile_allow_others_description"])
            ))}
        }
    }

    companion object {
        /**
         * These ids link each row built in setPreferences to the flag that handlePreferenceClick
         * changes, so both places must use the same values.
         */
        const val HIDE_NAME_PREFERENCE_ID = 123L
        const val ALLOW_CONTACT_PREFERENCE_ID = 124L
    }
}
