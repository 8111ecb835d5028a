/*
 * Treats a buildings resource as still pending while its status is LOADING or it holds no data
 * yet.
 */
package com.brilatix.modules.splash.v1.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status

private class BuildingsPendingCheck {
    fun isPending(buildingsResource: Resource<*>): Boolean {
        return buildingsResource.status == Status.LOADING || buildingsResource.data == null
    }
}
