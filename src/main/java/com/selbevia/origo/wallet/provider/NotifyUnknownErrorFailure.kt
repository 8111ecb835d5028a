/*
 * Tells an optional setup callback that redemption failed, with an UNKNOWN_ERROR setup status and
 * the provider's last error. Unlike NotifyRedemptionFailure, it takes no setup status and does not
 * clear the stored environment. invoke casts its arguments and calls execute, which creates a
 * fresh instance through create and runs invokeSuspend at once with a successful Unit result. The
 * companion counters are shared by all instances, and each update keeps them between 0 and 127
 * through modulo 128.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.selbevia.origo.wallet.provider

import com.selbevia.origo.api.OrigoMobileKeysApiErrorCode
import com.selbevia.origo.api.OrigoMobileKeysException
import com.selbevia.origo.provisioning.OrigoProvisioning
import com.selbevia.origo.provisioning.data.response.OrigoEndpointSetupErrorResponse
import com.selbevia.origo.wallet.listener.OrigoEndPointSetupCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that reports a failed redemption with an unknown error status.
 */
internal class NotifyUnknownErrorFailure(
    private var callback: OrigoEndPointSetupCallback?,
    private var walletDataProvider: OrigoWalletDataProvider,
    continuation: Continuation<in NotifyUnknownErrorFailure>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    private fun execute(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Starting from the initial values, invoke sets branchSeed to 120, so this line gives (120
        // + 63) % 128 = 55.
        branchCounter = (branchSeed + 63) % 128
        val result = (create(scope, continuation) as NotifyUnknownErrorFailure).invokeSuspend(Result.success(Unit))
        branchSeed = (branchCounter + 63) % 128
        return result
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The callback and provider are copied into the new instance, and the value argument is
        // ignored.
        val job = NotifyUnknownErrorFailure(
            callback, walletDataProvider,
            completion as Continuation<in NotifyUnknownErrorFailure>
        )
        branchCounter = (branchSeed + 59) % 128
        return job as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        branchSeed = (branchCounter + 119) % 128
        val result = execute(p1 as CoroutineScope, p2 as Continuation<Unit>)
        branchCounter = (branchSeed + 31) % 128
        return result
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        branchSeed = (branchCounter + 61) % 128
        // A failed resume result is rethrown before the callback is reached.
        result.getOrThrow()
        val callback = this.callback
        if (callback != null) {
            // The status here is always UNKNOWN_ERROR, and the exception code is
            // PROVISIONING_FAILED with the provider's last error as its second argument.
            callback.onRedemptionFailure(
                OrigoEndpointSetupErrorResponse(OrigoProvisioning.SetupStatus.UNKNOWN_ERROR),
                OrigoMobileKeysException(
                    OrigoMobileKeysApiErrorCode.PROVISIONING_FAILED,
                    OrigoWalletDataProvider.getLastError(walletDataProvider)
                )
            )
            // This counter update runs only when a callback was present and returned normally.
            branchCounter = (branchSeed + 69) % 128
        }
        return Unit
    }

    companion object {
        // Counters that drive the parity checks in this class
        private var branchCounter: Int = 1
        private var branchSeed: Int = 0
    }
}
