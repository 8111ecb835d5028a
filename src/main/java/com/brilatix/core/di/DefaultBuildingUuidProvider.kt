/*
 * Suspending source of the default building UUID, and its result is nullable.
 */
package com.brilatix.core.di

interface DefaultBuildingUuidProvider {
    suspend fun getDefaultBuildingUuid(): String?
}
