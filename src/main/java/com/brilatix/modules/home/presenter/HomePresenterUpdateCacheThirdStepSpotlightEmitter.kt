/*
 * Emits an error resource that keeps the throwable with null data, so collectors of any content
 * type see the failure.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.core.data.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

// region updateCacheThirdStep lambda: spotlightEmitter
private suspend fun <T> FlowCollector<Resource<T>>.homePresenterUpdateCacheThirdStepSpotlightEmitter(it: Throwable) {
    emit(Resource.error(it, null))
}
// endregion
