/*
 * Suspendable predicate over a Resource: true while data is null or status is LOADING, but false
 * once error is set.
 */
package com.brilatix.modules.articleview.universal.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status

private class ContentLoadingCheck : suspend (Resource<*>) -> Boolean {
    override suspend fun invoke(resource: Resource<*>): Boolean {
        return (resource.data == null || resource.status == Status.LOADING) && resource.error == null
    }
}
