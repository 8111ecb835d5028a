package com.brilatix.mobileaccess.data.macmanager.manager

import androidx.fragment.app.FragmentActivity

import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.mobileaccess.modules.parent.contract.MobileAccessParentContract

/**
 * Contract for driving the access SDK from the parent mobile access screen. The view parameters
 * are nullable, so implementations must handle a missing view. The generating cards are passed
 * into each flow call. startUpSdk takes its action as a Unit value, so that argument is evaluated
 * at the call site before startup runs, not deferred.
 */
interface SdkManagerInterface {
    /**
     * Get the current credentials that have been provided as cards
     *
     * @param view Mobile access main view
     * @param generatingCard List of generated cards
     */
    fun getActiveCredentials(view: MobileAccessParentContract.View?, generatingCard: List<CardEntity>)

    /**
     * Check if the SDK is setup
     *
     * @param view Mobile access main view
     * @param generatingCard List of generated cards
     */
    fun getCardStatus(view: MobileAccessParentContract.View?, generatingCard: List<CardEntity>)

    /**
     * Obtain the status of SDK if is compatible with the current device
     *
     * @return true if the SDK is compatible
     */
    fun isHardwareCompatible(): Boolean

    /**
     * Core method that handles the main flow of the SDK
     *
     * @param view Mobile access main view
     * @param generatingCard List of generated cards
     */
    fun sdkFlow(view: MobileAccessParentContract.View?, generatingCard: List<CardEntity>)

    /**
     * Start up the SDK
     *
     * @param currentActivity Current activity where the SDK is running
     * @param action Action passed to the SDK start-up
     */
    fun startUpSdk(currentActivity: FragmentActivity?, action: Unit)

    /**
     * Send the invitation code to SDK
     *
     * @param invitationCode Invitation code to submit
     * @param view Mobile access main view
     * @param generatingCard List of generated cards
     */
    fun submitInvitationCode(
        invitationCode: String?,
        view: MobileAccessParentContract.View?,
        generatingCard: List<CardEntity>
    )
}
