/*
 * Reports a share deeplink as ready once a non-null link exists and the resource is no longer
 * loading.
 */
package com.brilatix.modules.articleview.universal.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status

internal class ShareDeeplinkReady {
    operator fun invoke(resource: Resource<String?>): Boolean =
        resource.data != null && resource.status != Status.LOADING
}
