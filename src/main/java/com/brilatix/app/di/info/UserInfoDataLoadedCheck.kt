/*
 * Counts as loaded only when data is non-null and the status is not LOADING.
 */
package com.brilatix.app.di.info

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status

class UserInfoDataLoadedCheck {

    operator fun invoke(resource: Resource<*>): Boolean {
        return (resource.data != null && resource.status != Status.LOADING)
    }
}
