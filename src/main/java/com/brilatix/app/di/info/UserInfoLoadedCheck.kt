/*
 * Returns true for any status other than LOADING; data may still be null.
 */
package com.brilatix.app.di.info

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status

class UserInfoLoadedCheck {

    operator fun invoke(resource: Resource<*>): Boolean {
        return resource.status != Status.LOADING
    }
}
