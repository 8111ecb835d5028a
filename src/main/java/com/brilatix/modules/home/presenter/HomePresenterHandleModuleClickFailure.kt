/*
 * Recovers from a failed module click by choosing between a retry dialog and carrying on without
 * the failed step. The loading indicator is hidden first on both paths.
 */
package com.brilatix.modules.home.presenter

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment
import com.brilatix.core.utils.extensions.isNoConnectionError
import com.brilatix.entities.trait.TraitEntity
import timber.log.Timber

private suspend fun HomePresenter.handleModuleClickFailure(
    connectionRequired: Boolean,
    throwable: Throwable,
    module: TraitEntity,
    arguments: Bundle,
    activityResultLauncher: ActivityResultLauncher<Intent>,
) {
    view?.hideLoading()
    // A retry is offered only when both conditions hold. A no-connection error on a module that
    // does not need a connection falls through to handleItem.
    if (connectionRequired && throwable.isNoConnectionError()) {
        view?.showNoConnectionDialog(
            NoConnectionDialogFragment.DialogType.NO_CONNECTION_RETRY,
            null,
        ) {
            handleModuleClick(
                module,
                arguments,
                connectionRequired,
                activityResultLauncher,
            )
        }
    } else {
        Timber.e(throwable)
        view?.hideNoConnectionDialog()
        handleItem(module, arguments, connectionRequired, activityResultLauncher)
    }
}
