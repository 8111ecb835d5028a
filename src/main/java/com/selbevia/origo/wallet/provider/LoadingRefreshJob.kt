/*
 * Runs a refresh of an OrigoWalletDataProvider with its loading flag raised while the refresh
 * runs. invoke casts its two arguments to a CoroutineScope and a Continuation and passes them to
 * execute. execute builds a fresh instance through create and runs invokeSuspend at once with a
 * successful Unit result. The body has no suspension point and returns Unit, so the refresh
 * finishes before invoke returns. The companion counters are shared by every instance, and each
 * update keeps them between 0 and 127 through modulo 128.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "UNUSED_VARIABLE", "DIVISION_BY_ZERO")

package com.selbevia.origo.wallet.provider

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that marks the wallet data provider as loading while it refreshes.
 */
internal class LoadingRefreshJob(
    private var walletDataProvider: OrigoWalletDataProvider,
    continuation: Continuation<in LoadingRefreshJob>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    private fun execute(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val next = branchSeed + 87
        branchCounter = next % 128
        val parity = next % 2
        // A new instance is made for each run so that the captured provider is bound to the given
        // continuation, and Result.success(Unit) is passed because the body needs no resumed
        // value.
        val result = (create(scope, continuation) as LoadingRefreshJob).invokeSuspend(Result.success(Unit))
        if (parity == 0) {
            val fault = 15 / 0
        }
        branchCounter = (branchSeed + 69) % 128
        return result
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Only the provider is copied across, and the value argument is ignored, so the scope that
        // execute passes in plays no part in the body.
        val job = LoadingRefreshJob(walletDataProvider, completion as Continuation<in LoadingRefreshJob>)
        val next = branchSeed + 9
        branchCounter = next % 128
        if (next % 2 == 0) {
            val fault = 76 / 0
        }
        return job as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // On a first call, branchCounter is 1, so next is 62, branchSeed becomes 62 and parity is
        // 0.
        val next = branchCounter + 61
        branchSeed = next % 128
        val parity = next % 2
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<Unit>
        if (parity != 0) {
            execute(scope, continuation)
            throw (NullPointerException())
        }
        return execute(scope, continuation)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        branchCounter = (branchSeed + 37) % 128
        // A failed resume result is rethrown here, before any provider state changes.
        result.getOrThrow()
        // The loading flag is set before dispatch and is cleared only after dispatch returns
        // normally, so an exception from dispatch propagates with the flag still true.
        OrigoWalletDataProvider.setLoading(walletDataProvider, true)
        OrigoWalletDataProvider.dispatch(arrayOf<Any?>(walletDataProvider), 2075476285, -2075476283, System.currentTimeMillis().toInt())
        OrigoWalletDataProvider.setLoading(walletDataProvider, false)
        val next = branchSeed + 119
        branchCounter = next % 128
        if (next % 2 == 0) {
            throw (NullPointerException())
        }
        return Unit
    }

    companion object {
        // Counters that drive the parity checks in this class
        private var branchCounter: Int = 1
        private var branchSeed: Int = 0
    }
}
