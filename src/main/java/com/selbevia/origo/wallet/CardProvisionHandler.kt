/*
 * Reports the outcome of a wallet provisioning attempt to the listener on the OrigoMobileKeysImpl
 * that WalletProvisioner.dispatch returns for walletProvisionAuthenticator, then calls finish on
 * that authenticator. ACTIVE, SUSPENDED and PROVISION_INITIATED report success with
 * WalletProvisioner.buildResponse. REVOKED, PROVISION_NOT_INITIATED and any other status report
 * failure with a matching SetupStatus.
 */
package com.selbevia.origo.wallet

import com.selbevia.origo.OrigoMobileKeysImpl
import com.selbevia.origo.provisioning.OrigoProvisioning
import com.selbevia.origo.provisioning.data.response.OrigoEndpointSetupErrorResponse
import kotlinx.coroutines.CoroutineScope

/**
 * cardStatus is fixed at construction, so each runSuspend call on a handler reports the same
 * outcome.
 */
internal class CardProvisionHandler(
    private val cardStatus: OrigoProvisioning.CardStatus,
    private val walletProvisionAuthenticator: WalletProvisioner,
) {

    suspend fun runSuspend(arg: CoroutineScope) {

        when (cardStatus) {

            OrigoProvisioning.CardStatus.ACTIVE -> {
                // A null result throws UninitializedPropertyAccessException before anything is
                // reported or finish is called.
                val synchronized = WalletProvisioner.dispatch(
                    arrayOf<Any?>(walletProvisionAuthenticator), -844671687, 844671687, System.currentTimeMillis().toInt()
                ) as OrigoMobileKeysImpl? ?: throw UninitializedPropertyAccessException()
                // With no listener set the safe call skips reporting but finish still runs; a null
                // buildResponse throws first, so finish is skipped.
                synchronized.origoWalletSetupCallbackListener?.onWalletProvisionSuccess(
                    WalletProvisioner.buildResponse(walletProvisionAuthenticator) ?: throw UninitializedPropertyAccessException()
                )
                walletProvisionAuthenticator.finish()
            }

            // SUSPENDED is reported as a success, the same way as ACTIVE.
            OrigoProvisioning.CardStatus.SUSPENDED -> {

                val wallet = WalletProvisioner.dispatch(
                    arrayOf<Any?>(walletProvisionAuthenticator), -844671687, 844671687, System.currentTimeMillis().toInt()
                ) as OrigoMobileKeysImpl? ?: throw UninitializedPropertyAccessException()
                wallet.origoWalletSetupCallbackListener?.onWalletProvisionSuccess(
                    WalletProvisioner.buildResponse(walletProvisionAuthenticator) ?: throw UninitializedPropertyAccessException()
                )
                walletProvisionAuthenticator.finish()

            }

            OrigoProvisioning.CardStatus.REVOKED -> {

                val wallet = WalletProvisioner.dispatch(
                    arrayOf<Any?>(walletProvisionAuthenticator), -844671687, 844671687, System.currentTimeMillis().toInt()
                ) as OrigoMobileKeysImpl? ?: throw UninitializedPropertyAccessException()
                // No response is built on this branch, so only a null dispatch result can stop
                // finish from running.
                wallet.origoWalletSetupCallbackListener?.onWalletProvisionFailed(
                    OrigoEndpointSetupErrorResponse(
                        OrigoProvisioning.SetupStatus.ADD_CARD_TO_WALLET_REVOKED
                    )
                )
                walletProvisionAuthenticator.finish()

            }

            // PROVISION_INITIATED is also reported as a success.
            OrigoProvisioning.CardStatus.PROVISION_INITIATED -> {

                val wallet = WalletProvisioner.dispatch(
                    arrayOf<Any?>(walletProvisionAuthenticator), -844671687, 844671687, System.currentTimeMillis().toInt()
                ) as OrigoMobileKeysImpl? ?: throw UninitializedPropertyAccessException()
                wallet.origoWalletSetupCallbackListener?.onWalletProvisionSuccess(
                    WalletProvisioner.buildResponse(walletProvisionAuthenticator) ?: throw UninitializedPropertyAccessException()
                )
                walletProvisionAuthenticator.finish()
            }

            OrigoProvisioning.CardStatus.PROVISION_NOT_INITIATED -> {

                val wallet = WalletProvisioner.dispatch(
                    arrayOf<Any?>(walletProvisionAuthenticator), -844671687, 844671687, System.currentTimeMillis().toInt()
                ) as OrigoMobileKeysImpl? ?: throw UninitializedPropertyAccessException()
                // Not initiated is reported as a cancellation rather than a general failure.
                wallet.origoWalletSetupCallbackListener?.onWalletProvisionFailed(
                    OrigoEndpointSetupErrorResponse(
                        OrigoProvisioning.SetupStatus.ADD_CARD_TO_WALLET_CANCELLED
                    )
                )
                walletProvisionAuthenticator.finish()
            }

            else -> {
                // Any status not matched above ends in ADD_CARD_TO_WALLET_FAILED.
                val wallet = WalletProvisioner.dispatch(
                    arrayOf<Any?>(walletProvisionAuthenticator), -844671687, 844671687, System.currentTimeMillis().toInt()
                ) as OrigoMobileKeysImpl? ?: throw UninitializedPropertyAccessException()
                wallet.origoWalletSetupCallbackListener?.onWalletProvisionFailed(
                    OrigoEndpointSetupErrorResponse(
                        OrigoProvisioning.SetupStatus.ADD_CARD_TO_WALLET_FAILED
                    )
                )
                // Reached whether or not a listener was set, as long as dispatch returned a
                // non-null instance.
                walletProvisionAuthenticator.finish()

            }
        }
    }

}
