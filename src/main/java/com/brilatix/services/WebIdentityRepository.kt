/*
 * Declares fetching web view config by request URL, and a session for an app with an optional
 * building.
 */
package com.brilatix.services

import com.brilatix.entities.webidentity.ConfigDataEntity
import com.brilatix.entities.webidentity.SessionEntity

interface WebIdentityRepository {

    suspend fun getWebViewConfig(requestUrl: String): ConfigDataEntity?

    suspend fun getSession(appUuid: String, buildingUuid: String?) : SessionEntity?

}
