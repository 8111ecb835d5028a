/*
 * For a non-blank uuid, a coroutine loads the default building and then, through inMain, passes it
 * with the uuid, link parameters and navigator to handleResolvedBuildingDeepLink. That function
 * then decides between running the link action and switching building. A null or blank uuid is
 * logged and shows the missing-building dialog instead.
 */
package com.brilatix.modules.main.presenter

import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.modules.main.entities.BranchDeepLink
import com.brilatix.modules.nopermissions.view.MissingCredentialsDialogFragment
import timber.log.Timber

// Callback receiving the building uuid resolved for a building deep link.
internal class MainPresenterLambda6(
    private val presenter: MainPresenter,
    private val deepLinkParams: BranchDeepLink,
    private val fragmentNavigator: FragmentNavigator
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val buildingUuid = value as String?
        if (buildingUuid != null && buildingUuid.isNotBlank()) {
            presenter.launchCoroutine {
                // It is fetched on each call inside the launched coroutine, so the comparison uses
                // whatever default building the repository returns at that moment.
                val defaultBuilding = presenter.buildingsPublicRepository.getDefaultBuilding()
                presenter.inMain(this) {
                    presenter.handleResolvedBuildingDeepLink(
                        buildingUuid,
                        defaultBuilding,
                        deepLinkParams,
                        fragmentNavigator
                    )
                }
            }
        } else {
            Timber.d("No credentials for deepLinkBuildingUuid")
            presenter.view?.showMissingCredentialsDialog(
                MissingCredentialsDialogFragment.DialogType.MISSING_BUILDING
            )
        }
        return Unit
    }
}
