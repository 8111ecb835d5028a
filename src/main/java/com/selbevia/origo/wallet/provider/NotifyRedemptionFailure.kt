/*
 * Clears the last stored environment on an OrigoMobileKeysImpl and then tells an optional setup
 * callback that redemption failed. The failure report carries the given setup status and the
 * provider's last error. invoke casts its arguments and calls execute, which makes a fresh
 * instance through create and runs invokeSuspend straight away with a successful Unit result. All
 * four captured values are copied into that instance, so the run sees the same keys, callback,
 * status and provider. The companion counters are shared across instances and are kept between 0
 * and 127 by modulo 128.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "UNUSED_VARIABLE", "DIVISION_BY_ZERO")

package com.selbevia.origo.wallet.provider

import com.selbevia.origo.OrigoMobileKeysImpl
import com.selbevia.origo.api.OrigoMobileKeysApiErrorCode
import com.selbevia.origo.api.OrigoMobileKeysException
import com.selbevia.origo.provisioning.OrigoProvisioning
import com.selbevia.origo.provisioning.data.response.OrigoEndpointSetupErrorResponse
import com.selbevia.origo.wallet.listener.OrigoEndPointSetupCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that clears the stored environment and reports a failed redemption.
 */
internal class NotifyRedemptionFailure(
    private var keys: OrigoMobileKeysImpl,
    private var callback: OrigoEndPointSetupCallback?,
    private var setupStatus: OrigoProvisioning.SetupStatus,
    private var walletDataProvider: OrigoWalletDataProvider,
    continuation: Continuation<in NotifyRedemptionFailure>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    private fun execute(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val next = branchCounter + 35
        branchSeed = next % 128
        val parity = next % 2
        // On a first call, invoke leaves branchCounter at 51, so next is 86, branchSeed becomes 86
        // and parity is 0.
        val result = (create(scope, continuation) as NotifyRedemptionFailure).invokeSuspend(Result.success(Unit))
        if (parity != 0) {
            val fault = 32 / 0
        }
        branchCounter = (branchSeed + 55) % 128
        return result
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The value argument is not used, and the new instance receives the same keys, callback,
        // status and provider together with the completion.
        val job = NotifyRedemptionFailure(
            keys, callback, setupStatus, walletDataProvider,
            completion as Continuation<in NotifyRedemptionFailure>
        )
        branchCounter = (branchSeed + 11) % 128
        return job as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val next = branchSeed + 51
        branchCounter = next % 128
        val parity = next % 2
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<Unit>
        if (parity == 0) {
            execute(scope, continuation)
            throw (NullPointerException())
        }
        val result = execute(scope, continuation)
        val after = branchSeed + 99
        branchCounter = after % 128
        if (after % 2 == 0) {
            throw (NullPointerException())
        }
        return result
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        branchSeed = (branchCounter + 101) % 128
        // A failed resume result is rethrown here, before the stored environment is cleared.
        result.getOrThrow()
        // The environment is cleared whether or not a callback is present, so it is reset even
        // when no listener is told.
        keys.clearLastStoredEnvironment()
        // The field is read into a local so that the null check and the call use the same value.
        val callback = this.callback
        if (callback != null) {
            // The error response wraps the captured setupStatus, and the exception pairs
            // PROVISIONING_FAILED with whatever getLastError returns for the captured provider.
            callback.onRedemptionFailure(
                OrigoEndpointSetupErrorResponse(setupStatus),
                OrigoMobileKeysException(
                    OrigoMobileKeysApiErrorCode.PROVISIONING_FAILED,
                    OrigoWalletDataProvider.getLastError(walletDataProvider)
                )
            )
        } else {
            branchCounter = (branchSeed + 121) % 128
        }
        val next = branchSeed + 49
        branchCounter = next % 128
        if (next % 2 == 0) {
            throw (NullPointerException())
        }
        return Unit
    }

    companion object {
        // Counters that drive the parity checks in this class
        private var branchSeed: Int = 0
        private var branchCounter: Int = 1
    }
}
