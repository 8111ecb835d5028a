/*
 * True only when the resource's status is LOADING, whatever its data type.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status

internal fun isThemeObservableLoading(resource: Resource<*>): Boolean =
    resource.status == Status.LOADING
