/*
 * An injectable repository implementation that gets the API service through its constructor and
 * keeps it private.
 */
package com.brilatix.liftoff.repositories

import com.brilatix.liftoff.services.LiftoffApiService
import com.brilatix.liftoff.services.LiftoffRepository
import javax.inject.Inject

class LiftoffRepositoryImpl @Inject constructor(
    private val service: LiftoffApiService
): LiftoffRepository {


}
