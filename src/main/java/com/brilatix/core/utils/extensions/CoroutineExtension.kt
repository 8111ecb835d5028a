/*
 * Thin wrappers over kotlinx.coroutines launch, async and withContext, plus Flow operators that
 * turn an errored Resource into a thrown exception. Each scope-receiver form forwards to its
 * explicit-scope form, which passes the arguments straight to the library, so defaults resolve the
 * same way either way. Both Flow operators work inside onEach. A throw therefore ends collection
 * at the first matching item, and items before it still reach the collector.
 */
package com.brilatix.core.utils.extensions

import com.brilatix.core.data.exception.TooManyRequestsException
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Takes start before the dispatcher, while launch takes context before start, so the two are
 * swapped when passed on. Their types differ, so a positional mix-up fails to compile rather than
 * running.
 */
fun coLaunchCoroutine(
    scope: CoroutineScope,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    dispatcher: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit
): Job = scope.launch(dispatcher, start, block)

/**
 * Takes dispatcher before start, the reverse of the explicit-scope form, and reorders them when
 * forwarding. Named arguments keep calls readable across both forms.
 */
fun CoroutineScope.coLaunchCoroutine(
    dispatcher: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job = coLaunchCoroutine(this, start, dispatcher, block)

/**
 * As with launch, start comes before context here and is swapped into async's order. The Deferred
 * holds the block's result or exception until awaited.
 */
fun <T> coAsyncCoroutine(
    scope: CoroutineScope,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> T
): Deferred<T> = scope.async(context, start, block)

/**
 * Forwards with this as the scope; parameter order again differs from the explicit-scope form.
 */
fun <T> CoroutineScope.coAsyncCoroutine(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> T
): Deferred<T> = coAsyncCoroutine(this, start, context, block)

/**
 * Runs the block in the given context (the main dispatcher as a rule) and returns its result.
 */
suspend fun <T> CoroutineScope.coInMain(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
): T = withContext(context, block)

/**
 * A flow that emits the block's one result.
 */
fun <T> emitFlow(block: suspend () -> T): Flow<T> = flow { emit(block()) }

/**
 * Throws the error of an unauthorized resource, so the collector stops.
 */
fun <T> Flow<Resource<T>>.failIfUnauthorized(): Flow<Resource<T>> = onEach {
    // Only error items flagged unauthorized are thrown. Every other item passes through unchanged,
    // including items of other statuses and errors without the flag.
    if (it.status == Status.ERROR && it.error.isUnauthorized()) {
        // A throw inside onEach cancels the upstream flow and surfaces the exception to the
        // collector, so no later items arrive.
        throw it.error!!
    }
}

/**
 * Throws TooManyRequestsException with the message when a resource failed with HTTP 429.
 */
fun <T> Flow<Resource<T>>.failIfTooManyRequests(message: String): Flow<Resource<T>> = onEach {
    // Copied into a local so that the is-check below can smart-cast it to HttpException.
    val error = it.error
    // Only code 429 matches. For example, an HttpException with code 500 or a non-HTTP error
    // passes through untouched.
    if (it.status == Status.ERROR && error is HttpException && error.code() == 429) {
        // The caller's message goes out together with the original HttpException.
        throw TooManyRequestsException(message, error)
    }
}
