/*
 * Reacts to each invitation-code response, whatever it holds, by asking the presenter to load
 * active credentials.
 */
package com.brilatix.mobileaccess.modules.openpath.presenter

import com.brilatix.macmanager.entities.MACResponse
import kotlinx.coroutines.flow.FlowCollector

internal class OpenpathPresenterInvitationCodeCollector(private val presenter: OpenpathPresenter) :
    FlowCollector<MACResponse?> {
    override suspend fun emit(response: MACResponse?) {
        presenter.getActiveCredentials()
    }
}
