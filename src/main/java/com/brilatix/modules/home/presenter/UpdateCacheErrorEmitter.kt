/*
 * Emits an error Resource that holds the throwable and null data to the collector.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.core.data.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<*>>.emitUpdateCacheError(
    e: Throwable
) {
    emit(Resource.error(e, null))
}
