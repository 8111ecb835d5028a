/*
 * Suspend predicate matching a resource whose status is LOADING, and no other status.
 */
package com.brilatix.modules.splash.v1.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status

private val isLoadingResource3: suspend (Resource<*>) -> Boolean = { loadingResource ->
    loadingResource.status == Status.LOADING
}
