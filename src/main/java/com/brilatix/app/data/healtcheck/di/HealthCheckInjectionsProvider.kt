/*
 * Exposes the health-check repository to components that depend on this interface.
 */
package com.brilatix.app.data.healtcheck.di

import com.brilatix.services.HealthCheckRepository

interface HealthCheckInjectionsProvider {
    fun healthCheckRepository(): HealthCheckRepository
}
