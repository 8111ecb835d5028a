/*
 * Counts a resource as loaded when it holds data and its status isn't LOADING, so an ERROR
 * resource that still has data passes.
 */
package com.brilatix.modules.main.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status

class UserInfoLoadedPredicate {

    operator fun invoke(resource: Resource<*>) = resource.data != null && resource.status != Status.LOADING
}
