/*
 * Picks the location provider names to use, falling back to passive plus network when the
 * configuration supplies none.
 */
package com.braze.managers

import com.braze.configuration.BrazeConfigurationProvider
import com.braze.enums.LocationProviderName
import com.braze.support.BrazeLogger.Priority
import com.braze.support.BrazeLogger.brazelog
import java.util.EnumSet

class j {
    // Custom location providers from the configuration replace the passive/network defaults when set
    fun a(appConfigurationProvider: BrazeConfigurationProvider): EnumSet<LocationProviderName> {
        var providerNames = EnumSet.of(LocationProviderName.PASSIVE, LocationProviderName.NETWORK)
        // An empty configured set counts as unset, so the returned set is never empty.
        if (!appConfigurationProvider.customLocationProviderNames.isEmpty()) {
            providerNames = appConfigurationProvider.customLocationProviderNames
            // Only the custom choice is logged; the defaults return silently.
            brazelog(priority = Priority.V) { "Using location providers: $providerNames" }
        }

        return providerNames
    }
}
