/*
 * Wraps a flow of data-layer office-request Resources as a flow of domain ones, and does no work
 * until it is collected.
 */
package com.brilatix.app.data.officecapacity.repositories

import com.brilatix.app.data.officecapacity.entities.OfficeRequest
import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.officecapacity.OfficeRequestEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OfficeRequestsMappingFlow(
    private val upstream: Flow<Resource<List<OfficeRequest>>>
) : Flow<Resource<List<OfficeRequestEntity>>> {

    /**
     * Each collect starts a new upstream collection through a fresh mapping collector.
     */
    override suspend fun collect(collector: FlowCollector<Resource<List<OfficeRequestEntity>>>) {
        upstream.collect(OfficeRequestsMappingCollector(collector))
    }
}
