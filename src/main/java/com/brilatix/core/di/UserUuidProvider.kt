/*
 * Suspending source of the current user's UUID, and its result is nullable.
 */
package com.brilatix.core.di

interface UserUuidProvider {
    suspend fun getUserUuid(): String?
}
