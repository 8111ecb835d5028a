/*
 * Builds a cold flow that merges several resource flows and, on each update, emits a fresh copy of
 * the same base home screen data. The file-wide suppression is what lets it call the coroutines
 * library's internal combine.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brilatix.modules.home.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.modules.home.contract.HomeScreenContentData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

@Suppress("UNCHECKED_CAST")
private class HomePresenterUpdateCacheThirdStepCombinedFlow(
    private val flows: Array<Flow<Resource<*>>>,
    private val homeScreenData: HomeScreenContentData
) : Flow<HomeScreenContentData> {
    override suspend fun collect(collector: FlowCollector<HomeScreenContentData>) {
        // The array holds the latest value of each flow, and the transform runs only after every
        // flow has emitted at least once.
        collector.combineInternal(
            flows,
            { arrayOfNulls(flows.size) },
            { values -> homePresenterUpdateCacheThirdStepCombineTransform(this, homeScreenData, values) }
        )
    }
}
