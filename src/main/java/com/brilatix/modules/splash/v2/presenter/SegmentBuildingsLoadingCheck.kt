/*
 * Returns true while the buildings resource is LOADING or has null data, so a finished or failed
 * resource without data still counts as not ready.
 */
package com.brilatix.modules.splash.v2.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status

internal class SegmentBuildingsLoadingCheck {
    suspend operator fun invoke(resource: Resource<*>): Boolean =
        resource.status == Status.LOADING || resource.data == null
}
