/*
 * Pending means there is no data yet, or a load is in progress even when data is present.
 */
package com.brilatix.modules.main.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status

internal fun <T> Resource<T>.isReferralLinkPending(): Boolean =
    data == null || status == Status.LOADING
