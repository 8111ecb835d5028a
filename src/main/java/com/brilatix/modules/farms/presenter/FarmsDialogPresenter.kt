/*
 * Runs the farm selection dialog: it loads farms from the repository and passes them to the bound
 * view along with the farm saved under "selected_farm" in shared preferences. Every result goes
 * through the nullable view, so anything that arrives after unbindView is dropped. Selecting or
 * removing a farm is written with commit, and the view is told only when that write succeeds.
 * Closing and navigation go to the router, and a local logging flag is kept in the same
 * preferences.
 */
package com.brilatix.modules.farms.presenter

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.deserialize
import com.brilatix.core.utils.extensions.putSerializable
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.modules.farms.contract.FarmsDialogContract
import com.brilatix.services.FarmsRepository
import com.brilatix.services.TrackRepository
import com.brilatix.utils.extensions.enableLocalLogger
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import javax.inject.Inject
import android.content.SharedPreferences
import com.brilatix.modules.farms.list.FarmListActivity

class FarmsDialogPresenter @Inject constructor(
    private val router: FarmsDialogContract.Router,
    private val farmsRepository: FarmsRepository,
    private val sharedPreferences: SharedPreferences,
    private val localizationProvider: LocalizedStringsProvider,
    trackRepository: TrackRepository,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository), FarmsDialogContract.Presenter {

    private var view: FarmsDialogContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The as? cast gives null for a view that does not implement FarmsDialogContract.View, and
        // every later view call then does nothing.
        this.view = view as? FarmsDialogContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        view?.showLoading()

        // Each emission from loadFarms hides loading and refreshes the list inside inMain; a
        // thrown error is logged and only hides loading, so the current list stays as it is.
        launchCoroutine {
            try {
                farmsRepository.loadFarms().collect { response ->
                    inMain {
                        view?.hideLoading()
                        handleFarmsResponse(response)
                    }
                }
            } catch (error: Throwable) {
                Timber.e(error, "Unable to load farms")
                inMain {
                    view?.hideLoading()
                }
            }
        }

        // This restore does not wait for the launched load, so the view can get the saved farm
        // before any farm list arrives.
        sharedPreferences.getString("selected_farm", null)?.deserialize<FarmEntity>()?.let {
            view?.handleRestoredFarm(it)
        }
    }

    override fun removeSavedFarm() {
        // commit writes synchronously and returns whether it succeeded, so a failed removal leaves
        // the view unnotified.
        if (sharedPreferences.edit().remove("selected_farm").commit()){
            view?.farmHasBeenRemoved()
        }
    }

    override fun handleFarmsResponse(farmsResponse: Resource<List<FarmEntity>>) {
        // A response with null data is ignored. The saved farm is read again on each emission, so
        // a selection made while the dialog is open still matches.
        farmsResponse.data?.let { farms ->
            view?.run {
                setFarms(
                    farms = farms,
                    selectedFarm = sharedPreferences.getString("selected_farm", null)?.deserialize()
                )
            }
        }
    }

    override fun onCloseClick() {
        router.finish()
    }

    override fun onSelectClick(farm: FarmEntity){
        with(sharedPreferences.edit()) {
            // Uses the same key that onViewCreated and handleFarmsResponse read back.
            if (putSerializable("selected_farm", farm).commit()) {
                view?.farmHasBeenUpdated(farm)
            }
        }
    }

    override fun onSelectorButtonClick(farms:List<FarmEntity>,
                                       selectedFarmPosition: Int,
                                       backButtonValue: String?,
                                       toolbarTitle: String?,
                                       activityResultLauncher: ActivityResultLauncher<Intent>) {
        router.navigateToSelectorScreen(farms, selectedFarmPosition, backButtonValue,toolbarTitle,activityResultLauncher)
    }

    override fun loadLocalization(keys: List<String>?) {
        // With null keys nothing is requested. The values come back through the callback, which
        // checks the view again.
        keys?.let { localizationKeys ->
            localizationProvider.getValues(localizationKeys) { localizationValues ->
                view?.setLocalization(localizationValues)
            }
        }
    }

    override fun handleActivityResult(data: Intent?) {
        // The farm list returns the position the user picked.
        data?.getIntExtra(FarmListActivity.SELECTED_FARM_POSITION, -1)?.takeIf { it >= 0 }?.let {
            view?.handleSelectedFarmPosition(it)
        }
    }

    override fun dialogHasBeenShown() {
        router.finish()
    }

    override fun saveLocalLoggerState(isChecked: Boolean) {
        sharedPreferences.edit().run {
            putBoolean("IS_LOCAL_LOGGING_ENABLED", isChecked)
            // apply writes in the background and reports no result, unlike the commit used for the
            // farm keys.
            apply()
        }
    }

    override fun getLocalLoggerState(): Boolean {
        // Reads the flag through enableLocalLogger with the same preferences that
        // saveLocalLoggerState writes.
        return enableLocalLogger(sharedPreferences)
    }

    companion object{
        const val ENABLE_LOCAL_LOGGER = "true"
    }
}
