/*
 * Turns a failure into an error resource whose data is an empty list instead of null, so list
 * consumers still get a value.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.core.data.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

// region updateCacheThirdStep lambda: emptyEmitter
private suspend fun <T> FlowCollector<Resource<List<T>>>.homePresenterUpdateCacheThirdStepEmptyEmitter(it: Throwable) {
    emit(Resource.error(it, emptyList()))
}
// endregion
