/*
 * Launches a coroutine that collects the controller's setup responses and routes each one. When
 * not set up, the stored ACSInitiatedFlow preference picks the onboarding path. When set up, it
 * either fetches card status or shows a card screen and loads active credentials. View updates run
 * through inMain, and any thrown error is logged and sent to the local logger rather than
 * propagated.
 */
package com.brilatix.mobileaccess.modules.hid.presenter

import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.mobileaccess.entities.shared.ScreenState
import timber.log.Timber

fun HidPresenter.checkIsSetup() {
    launchCoroutine {
        try {
            hidController.isSetup()
                .collect { response ->
                    when {
                        // Only the exact text "true" counts as set up; any other value, including
                        // null (which becomes "null"), goes to onboarding.
                        response.params.second.toString() != "true" -> {
                            // A missing preference reads as "" and falls to the user-initiated
                            // flow.
                            when (sharedPreferences.getString("ACSInitiatedFlow", "")) {
                                "ACS_INITIATED" -> ascInitiatedFlow(isRetry = false)
                                "MANUAL_INITIATED" -> {
                                    inMain {
                                        view?.displayOnboardingCardScreen()
                                    }
                                }
                                else -> userInitiatedFlow(isRetry = false)
                            }
                        }
                        else -> {
                            if (hidFlow() == "USER_INITIATED") {
                                getCardStatus(false)
                            } else {
                                if (!isCardSaved()) {
                                    inMain { displayCardInactiveScreen(isRefreshing = false) }
                                } else {
                                    inMain {
                                        view?.changeScreenState(ScreenState.CARD_STATE)
                                    }
                                }
                                // Runs whether or not a card is saved, after the screen choice
                                // above.
                                getActiveCredentials(null, false)
                            }
                        }
                    }

                }
        } catch (e: Throwable) {
            Timber.e(e, "Unable to check setup status")
            sendLocalLogger(e.message.toString(), TrackEventType.HID_LOG, e)
        }
    }

}
