/*
 * Watches the reader setup state from the MAC manager. Once the reader is set up, it decides on
 * the main dispatcher between showing onboarding and requesting card status. Any failure while
 * collecting is logged and swallowed.
 */
package com.brilatix.mobileaccess.modules.parent.presenter

import com.brilatix.core.utils.extensions.coInMain
import com.brilatix.core.utils.extensions.hasConnection
import com.brilatix.mobileaccess.modules.card.view.CardFragment
import com.brilatix.mobileaccess.utils.isReaderSetup
import com.brilatix.mobileaccess.utils.macResponseParam
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class IsSetupCheck(
    private val presenter: MobileAccessParentPresenter
) {

    /**
     * This is a member extension on CoroutineScope, so callers reach it through
     * with(IsSetupCheck(...)). It suspends until the isSetup flow completes.
     */
    suspend fun CoroutineScope.checkIsSetup() = try {
        presenter.macManager.isSetup().collect { macResponse ->
            if (isReaderSetup(macResponse)) {
                coInMain(presenter.defaultDispatchersProvider.main) {
                    if (!CardFragment.cardScreenIsDisplayed && !macResponseParam(macResponse)) {
                        // Without a network connection, this emission triggers neither onboarding
                        // nor card status.
                        if (presenter.context.hasConnection()) {
                            presenter.view?.showOnBoardingScreen()
                        }
                    } else {
                        presenter.getCardStatus()
                    }
                }
            }
        }
    } catch (throwable: Throwable) {
        Timber.e(throwable, "Is setup failure")
    }
}
