/*
 * Function object for flatMapConcat that ignores the incoming response and swaps in the
 * controller's active-credentials flow.
 */
package com.brilatix.mobileaccess.modules.hid.presenter

import com.brilatix.macmanager.entities.MACResponse
import kotlinx.coroutines.flow.Flow

internal class ActiveCredentialsFetch(private val presenter: HidPresenter) : suspend (MACResponse) -> Flow<List<MACResponse>> {
    override suspend fun invoke(p1: MACResponse): Flow<List<MACResponse>> {
        return presenter.hidController.getActiveCredentials()
    }
}
