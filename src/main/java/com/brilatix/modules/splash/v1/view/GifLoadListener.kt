/*
 * Bridges an image request's failure callbacks to suspended coroutines: cancellation and errors
 * resume their continuation with an exception, while start and success resume nothing.
 */
package com.brilatix.modules.splash.v1.view

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

internal class GifLoadListener(
    private val cancelContinuation: Continuation<Any>,
    private val errorContinuation: Continuation<Any>
) : ImageRequest.Listener {

    override fun onStart(request: ImageRequest) {
        // do nothing
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        // do nothing
    }

    override fun onCancel(request: ImageRequest) {
        // Cancellation surfaces as a thrown CancellationException in the coroutine waiting on
        // cancelContinuation.
        cancelContinuation.resumeWithException(CancellationException("Unable to load GIF"))
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        // The library's own failure cause is rethrown unchanged.
        errorContinuation.resumeWithException(result.throwable)
    }
}
