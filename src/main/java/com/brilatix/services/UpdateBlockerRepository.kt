/*
 * Declares a suspend lookup, by brand name, of update-blocker whitelabel entries as a Flow of a
 * Resource-wrapped list.
 */
package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.updateblocker.UpdateBlockerWhitelabelEntity
import kotlinx.coroutines.flow.Flow

interface UpdateBlockerRepository {

    suspend fun getUpdateBlockerWhitelabel(brandName: String): Flow<Resource<List<UpdateBlockerWhitelabelEntity>>>

}
