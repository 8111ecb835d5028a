/*
 * Reports a successful redemption to an optional setup callback and names Google Wallet as the
 * target. invoke casts its two arguments and passes them to execute. execute builds a fresh
 * instance bound to the continuation through create and runs invokeSuspend at once with a
 * successful Unit result. The body makes no suspending call and returns Unit, so the callback
 * fires before invoke returns. When the callback is null, a run only updates the shared companion
 * counters, which modulo 128 keeps between 0 and 127.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "UNUSED_VARIABLE", "DIVISION_BY_ZERO")

package com.selbevia.origo.wallet.provider

import com.selbevia.origo.api.OrigoMobileKeys
import com.selbevia.origo.wallet.listener.OrigoEndPointSetupCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that reports a successful redemption to Google Wallet.
 */
internal class NotifyRedemptionSuccess(
    private var callback: OrigoEndPointSetupCallback?,
    continuation: Continuation<in NotifyRedemptionSuccess>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    private fun execute(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val next = branchCounter + 3
        branchSeed = next % 128
        val parity = next % 2
        val result = (create(scope, continuation) as NotifyRedemptionSuccess).invokeSuspend(Result.success(Unit))
        if (parity != 0) {
            val fault = 83 / 0
        }
        val after = branchSeed + 39
        branchCounter = after % 128
        if (after % 2 == 0) {
            val fault = 29 / 0
        }
        return result
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Only the callback is carried over to the new instance, and the value argument is not
        // used.
        val job = NotifyRedemptionSuccess(callback, completion as Continuation<in NotifyRedemptionSuccess>)
        val next = branchSeed + 117
        branchCounter = next % 128
        if (next % 2 == 0) {
            throw (NullPointerException())
        }
        return job as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        branchCounter = (branchSeed + 83) % 128
        // The casts fail with a ClassCastException if the first argument is not a CoroutineScope
        // or the second is not a Continuation.
        val result = execute(p1 as CoroutineScope, p2 as Continuation<Unit>)
        val next = branchSeed + 89
        branchCounter = next % 128
        if (next % 2 == 0) {
            val fault = 52 / 0
        }
        return result
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        branchSeed = (branchCounter + 61) % 128
        // A failed resume result is rethrown, so the callback is not told of success in that case.
        result.getOrThrow()
        val callback = this.callback
        if (callback != null) {
            // The target is fixed to GOOGLE_WALLET, and no other target is reported from here.
            callback.onRedemptionSuccess(OrigoMobileKeys.Target.GOOGLE_WALLET)
        } else {
            branchCounter = (branchSeed + 25) % 128
        }
        return Unit
    }

    companion object {
        // Counters that drive the parity checks in this class
        private var branchSeed: Int = 0
        private var branchCounter: Int = 1
    }
}
