/*
 * The API service type, with no members, that is injected into the repository implementation.
 */
package com.brilatix.liftoff.services

interface LiftoffApiService {
}
