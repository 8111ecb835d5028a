/*
 * Adapts a downstream collector so that each incoming Resource of data-layer office requests is
 * re-emitted with its list converted to domain entities and its status kept.
 */
package com.brilatix.app.data.officecapacity.repositories

import com.brilatix.app.data.officecapacity.entities.OfficeRequest
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.officecapacity.OfficeRequestEntity

import kotlinx.coroutines.flow.FlowCollector

class OfficeRequestsMappingCollector(
    private val downstream: FlowCollector<Resource<List<OfficeRequestEntity>>>
) : FlowCollector<Resource<List<OfficeRequest>>> {

    override suspend fun emit(value: Resource<List<OfficeRequest>>) {
        // Null data stays null, so a Resource without a list passes through that way, and an empty
        // list maps to an empty list.
        val data = value.data?.map { it.toDomainEntity() }
        // This when is used as a value and has no else branch. A new Status constant would stop it
        // compiling until that constant is handled.
        val mapped = when (value.status) {
            Status.LOADING -> Resource.loading(data)
            Status.ERROR -> Resource.error(value.error, data)
            Status.SUCCESS -> Resource.success(data)
        }
        return downstream.emit(mapped)
    }
}
