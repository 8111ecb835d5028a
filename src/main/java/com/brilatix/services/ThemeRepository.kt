package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.theme.ThemeEntity
import kotlinx.coroutines.flow.Flow

interface ThemeRepository {

    /**
     * Reads only the local cache; null when no theme is stored for the building.
     */
    suspend fun loadCachedTheme(buildingUuid: String): ThemeEntity?

    suspend fun loadTheme(buildingUuid: String): Flow<Resource<ThemeEntity>>

}
