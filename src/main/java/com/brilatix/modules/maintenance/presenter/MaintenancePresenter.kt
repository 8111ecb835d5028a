/*
 * Presenter for the maintenance screen. It loads the default building and shows it, then collects
 * the utility buttons for that building and passes on only the mobile-access entry. Clicks on that
 * entry open a mobile-access module chosen from values in SharedPreferences. The view reference
 * lives between bindView and unbindView, and every view call is null-safe, so results that arrive
 * after unbinding are dropped. Coroutine work touches the view only inside inMain.
 */
package com.brilatix.modules.maintenance.presenter

import android.content.SharedPreferences
import android.os.Bundle

import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.macmanager.data.MacImplementation
import com.brilatix.modules.home.ModuleRoutes
import com.brilatix.modules.maintenance.contract.MaintenanceContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.UtilityButtonsRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

class MaintenancePresenter @Inject constructor(private val router: MaintenanceContract.Router,
                                               private val buildingsPublicRepository: BuildingsPublicRepository,
                                               private val utilityButtonsRepository: UtilityButtonsRepository,
                                               private val customizationsProvider: DefaultModuleCustomizationsProvider,
                                               private val localizationProvider: LocalizedStringsProvider,
                                               private val sharedPreferences: SharedPreferences,
                                               trackRepository: TrackRepository,
                                               @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
                                               @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider) :
    CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository),
    MaintenanceContract.Presenter {

    private var view: MaintenanceContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The safe cast leaves view null for any view that does not implement
        // MaintenanceContract.View, so every later view call becomes a no-op.
        this.view = view as? MaintenanceContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        // With no bound view the keys are null and loadLocalization does nothing.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun onViewDestroyed() {

    }

    override fun loadData() {
        // Loading is shown before the coroutine starts. It is hidden either when a SUCCESS or
        // ERROR resource arrives or in the outer catch.
        view?.showLoading()
        launchCoroutine {
            try {
                // Fall back to an empty building when the default one can't be loaded
                val buildingData: BuildingEntity = try {
                    buildingsPublicRepository.getDefaultBuilding()
                } catch (error: Throwable) {
                    // Because of this inner catch, a failing building lookup does not abort the
                    // load. The button request still runs with the fallback entity's uuid.
                    BuildingEntity(uuid = "")
                }
                inMain {
                    view?.setBuildingData(buildingData)
                }
                // orEmpty turns a null uuid into an empty string before the repository call.
                val resource = utilityButtonsRepository.loadUtilityButtons(buildingData.uuid.orEmpty())
                resource.collect {
                    // Any other status is ignored. An ERROR resource still passes its data, which
                    // may be null, on to setUtilityButtons.
                    if (it.status == Status.SUCCESS || it.status == Status.ERROR) {
                        inMain {
                            setUtilityButtons(it.data, customizationsProvider.hasCustomZendeskEmail)
                            view?.hideLoading()
                        }
                    }
                }
            } catch (error: Throwable) {
                // This catches failures thrown by loadUtilityButtons or during collection, so the
                // spinner is still hidden.
                Timber.e(error, "Unable to load utility buttons")
                inMain {
                    view?.hideLoading()
                }
            }
        }
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { values ->
                view?.setLocalization(values)
            }
        }
    }

    private fun setUtilityButtons(modules: List<TraitEntity>?, hasCustomZendeskEmail: Boolean) {
        // Sorting by order before distinctBy means the lowest-order entry of each route is kept.
        // For example, two mobile-access traits with orders 3 and 1 leave only the one with order
        // 1. Since the filter allows a single route, at most one module reaches the view. Null
        // modules are passed to setModules as null.
        val mutableModules = modules?.sortedBy { it.order }?.toMutableList()
        view?.setModules(mutableModules?.filter {
            it.route == ModuleRoutes.MOBILE_ACCESS.routeName
        }?.distinctBy { it.route }?.toMutableList(), hasCustomZendeskEmail)
    }

    override fun handleModuleClick(module: TraitEntity, arguments: Bundle?) {
        // Only NATIVE modules on the mobile-access route are handled; clicks on anything else do
        // nothing.
        when {
            (module.type == "NATIVE" && module.route == ModuleRoutes.MOBILE_ACCESS.routeName) -> {
                // The stored integration name is compared exactly and case-sensitively against
                // each branch.
                val implementation = sharedPreferences.getString("macIntegrationName", "")
                when {
                    implementation == "Dallanex" -> router.openDallanexMobileAccessModule(module)
                    implementation == "ZalmeLia" -> router.openZalmeLiaLandScreen(module)
                    implementation == "salto_justinsdk" -> router.openSaltoModule(module)
                    // This branch matches only the all-lowercase stored value "genea".
                    implementation == "Genea".lowercase() -> {
                        // When the Google Wallet flag is set, Genea users are sent to the HID
                        // wallet module instead.
                        if (sharedPreferences.getBoolean("enableGoogleWallet", false)) {
                            router.openHidWalletModule(module)
                        } else {
                            router.openGeneaModule(module)
                        }
                    }
                    implementation == "hid-passes" -> router.openHidWalletModule(module)
                    implementation == "qr_codes" -> {
                        // The button text is persisted before navigation. apply writes
                        // asynchronously but updates the in-memory preferences at once.
                        sharedPreferences.edit().putString("UTILITY_BUTTON_NAME", module.text.toString()).apply()
                        router.openMobileQrModule(module)
                    }
                    else -> {
                        // When the integration name matches no branch, including when it is
                        // missing, the separate macImplementation value decides.
                        val macManagerImplementation = sharedPreferences.getString("macImplementation", "")
                        if (macManagerImplementation == MacImplementation.OPENPATH.implementation) {
                            router.openOpenpathModule(module)
                        } else if (macManagerImplementation == MacImplementation.STID.implementation) {
                            // For STID, this flag chooses between the STID module and the generic
                            // mobile-access module.
                            if (sharedPreferences.getBoolean("stid_new_ui", false)) {
                                router.openStidModule(module)
                            } else {
                                router.openMobileAccessModule(module)
                            }
                        } else {
                            // Any other or missing macImplementation value falls back to the HID
                            // module.
                            router.openHidModule(module)
                        }
                    }
                }
            }
        }
    }
}
