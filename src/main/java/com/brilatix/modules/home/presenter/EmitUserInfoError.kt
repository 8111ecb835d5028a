/*
 * Emits an error resource carrying the throwable with null data, generic over the user-info
 * payload type.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.core.data.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<Resource<T?>>.emitUserInfoError(throwable: Throwable) {
        val error: Resource<T?> = Resource.error(
                err = throwable,
                data = null
        )

        return this.emit(error)
    }
