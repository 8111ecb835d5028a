/*
 * Converts each upstream category resource into a domain-entity resource and forwards it to the
 * wrapped collector in the order it arrives.
 */
package com.brilatix.app.data.homecontent.repositories

import com.brilatix.app.data.homecontent.entities.CategoryData
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.homecontent.CategoryDataEntity
import kotlinx.coroutines.flow.FlowCollector

internal class HomeScreenContentResourceCollector<T> constructor(
    private val downstream: FlowCollector<Resource<List<CategoryDataEntity>>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val resource = value as Resource<List<CategoryData>>
        val resultValue: Resource<List<CategoryDataEntity>> = when (resource.status) {
            // Loading drops any data it carries and passes an empty list, keeping only the error.
            Status.LOADING -> Resource.loading(emptyList(), resource.error)
            Status.ERROR -> {
                // A NoSuchElementException becomes an empty success that still carries the error,
                // so downstream sees no content rather than a failure.
                if (resource.error is NoSuchElementException) {
                    Resource.success(emptyList(), resource.error)
                } else {
                    Resource.error(resource.error, resource.data?.map { it.toDomainEntity() })
                }
            }
            Status.SUCCESS -> Resource.success(resource.data?.map { it.toDomainEntity() }, resource.error)
        }
        downstream.emit(resultValue)
    }
}
