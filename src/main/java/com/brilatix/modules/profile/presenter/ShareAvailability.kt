package com.brilatix.modules.profile.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status

/**
 * Returns whether sharing is unavailable: the resource has no data yet
 * or is still loading.
 */
fun isShareUnavailable(resource: Resource<*>): Boolean {
    // A loading resource counts as unavailable even when it still holds earlier data.
    return resource.data == null || resource.status == Status.LOADING
}
