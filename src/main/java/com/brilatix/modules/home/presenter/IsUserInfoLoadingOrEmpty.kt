/*
 * Same loading-or-null-data test for a resource of any payload type.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status

internal suspend fun isUserInfoLoadingOrEmpty(response: Resource<*>) =
            (response.status == Status.LOADING || response.data == null)
