/*
 * A continuation tied to the presenter. When it resumes, it stores the result, sets the sign bit
 * of label, and calls loadRemoteInfoForSegmentAnalytics again with null and itself. For example,
 * label 2 becomes 2 or Int.MIN_VALUE. The file-level suppression allows it to extend the standard
 * library's internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brilatix.modules.splash.v2.presenter

import com.brilatix.entities.homecontent.PreloadedHomeData
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LoadRemoteInfoForSegmentAnalyticsContinuation(
    private val presenter: SplashV2Presenter,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var preloadedHomeData: PreloadedHomeData? = null
    var state: Any? = null
    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE

        return presenter.loadRemoteInfoForSegmentAnalytics(null, this as Continuation<Any?>)
    }
}
