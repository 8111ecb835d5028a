// Stand-in (stubs/): the STid Mobile ID service and repository types the tree lacks; only the members the
// app's STid code calls. The request shape (path and parameter names) is this stand-in's: the STid server's
// own API description is not in the tree.
package com.ixtarex.stidcontroller.services

import com.ixtarex.stidcontroller.entities.UUIDResponse
import com.ixtarex.stidcontroller.entities.UUIDResponseEntity
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface StidApiService {
    @GET("api/v3/uuid")
    suspend fun getUUIDV3(
        @Query("config") configName: String?,
        @Query("site") siteName: String?,
        @Query("email") email: String?,
        @Header("Authorization") accessToken: String?,
    ): UUIDResponse
}

interface StidRepository {
    suspend fun getUUIDV3(configName: String?, siteName: String?, accessToken: String?, email: String?): Flow<UUIDResponseEntity>
}
