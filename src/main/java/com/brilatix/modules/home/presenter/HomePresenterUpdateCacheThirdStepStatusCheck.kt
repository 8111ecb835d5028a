/*
 * Predicate that is true only while a resource is loading; every other status, error included,
 * gives false.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status

// region updateCacheThirdStep lambda: statusCheck
private fun homePresenterUpdateCacheThirdStepStatusCheck(it: Resource<*>): Boolean {
    return it.status == Status.LOADING
}
// endregion
