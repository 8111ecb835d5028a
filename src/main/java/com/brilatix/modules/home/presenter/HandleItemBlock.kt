/*
 * Obtains the user's info, either from the presenter's preloaded home data or from the user info
 * repository, and on a successful result routes the user to a mobile access screen chosen from
 * stored preferences. The result's email and UUID are written to shared preferences first. The
 * stored integration name then picks a screen, and unmatched names fall through to a
 * default-building lookup and a second choice based on the stored MAC implementation. The
 * presenter supplies preferences, repositories, the router and coroutine launching, and the trait
 * entity is passed on to some screens. Any exception thrown while loading or collecting is logged
 * rather than rethrown.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.utils.extensions.coResolveIfOrElse
import com.brilatix.core.utils.extensions.emitFlow
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.macmanager.data.MacImplementation
import timber.log.Timber

internal class HandleItemBlock(
    private val presenter: HomePresenter,
    private val module: TraitEntity,
) {
    /**
     * Suspends until the user info flow completes; the whole route choice runs for each emitted
     * SUCCESS resource, and other statuses are ignored.
     */
    suspend operator fun invoke() {
        try {
            // The first argument is true only when preloaded user info exists; the second wraps
            // that info in a success resource, and the third loads it from the repository.
            coResolveIfOrElse(
                presenter.preloadedHomeData?.userInfo != null,
                { emitFlow { Resource.success(presenter.preloadedHomeData?.userInfo) } },
                { presenter.userInfoRepository.loadUserInfo() }
            ).collect {
                if (it.status == Status.SUCCESS) {
                    presenter.sharedPreferences.edit()
                        .putString("MOBILE_ACCESS_APPLICATION_ID", "com.coretrust")
                        .putString("USER_EMAIL_INFO", it.data?.email)
                        .putString("USER_UUID", it.data?.uuid)
                        .apply()

                    // A missing integration name defaults to an empty string, which matches no
                    // branch and takes the else path.
                    when (presenter.sharedPreferences.getString("macIntegrationName", "")) {
                        "Dallanex" -> presenter.router.openDallanexMobileAccessModule(module)
                        "ZalmeLia" -> presenter.router.openZalmeLiaLandScreen()
                        "salto_justinsdk" -> presenter.router.openSaltoModule()
                        "Genea".lowercase() -> {
                            // With Google Wallet enabled, this integration opens the same HID
                            // wallet screen as hid-passes.
                            if (presenter.sharedPreferences.getBoolean("enableGoogleWallet", false)) {
                                presenter.router.openHidWalletModule()
                            } else {
                                presenter.router.openGeneaModule()
                            }
                        }
                        "hid-passes" -> {
                            presenter.router.openHidWalletModule()
                        }
                        "qr_codes" -> {
                            // The button name is written before the route call, so it is already
                            // in preferences when the QR screen opens.
                            presenter.sharedPreferences.edit()
                                .putString(
                                    "UTILITY_BUTTON_NAME",
                                    module.text.toString()
                                )
                                .apply()
                            presenter.router.openMobileQrModule()
                        }
                        else -> {
                            try {
                                // A null building or null UUID skips storing the building and the
                                // STID refresh; a thrown error is caught below, so routing still
                                // proceeds.
                                presenter.buildingsPublicRepository.getDefaultBuilding()?.let { buildingEntity ->
                                    buildingEntity.uuid?.let { uuid ->
                                        presenter.sharedPreferences.edit()
                                            .putString("Building", buildingEntity.uuid)
                                            .apply()
                                        if (presenter.sharedPreferences.getString(
                                                "macImplementation",
                                                ""
                                            ) == MacImplementation.STID.implementation
                                        ) {
                                            // The building's MAC implementation is loaded again in its own
                                            // coroutine, so routing below does not wait for it.
                                            presenter.launchCoroutine {
                                                HandleItemMacBlock(presenter, uuid)()
                                            }
                                        }
                                    }
                                }
                            } catch (throwable: Throwable) {
                                Timber.e(throwable, "Unable to get default building")
                            }
                            // Routing reads the MAC implementation already in preferences, so a
                            // refresh launched above may not affect this choice; any unmatched or
                            // empty value opens the HID module.
                            when (presenter.sharedPreferences.getString("macImplementation", "")) {
                                MacImplementation.OPENPATH.implementation -> presenter.router.openOpenpathModule()
                                MacImplementation.STID.implementation -> {
                                    if (presenter.sharedPreferences.getBoolean(
                                            "stid_new_ui",
                                            false
                                        )
                                    ) {
                                        presenter.router.openStidModule()
                                    } else {
                                        presenter.router.openMobileAccessModule(module)
                                    }
                                }
                                else -> presenter.router.openHidModule()
                            }
                        }
                    }
                }
            }
        } catch (throwable: Throwable) {
            Timber.e(throwable, "Unable to loda user info")
        }
    }
}
