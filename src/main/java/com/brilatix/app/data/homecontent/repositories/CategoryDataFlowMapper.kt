/*
 * Adapts a collector of domain category lists to accept data-layer category lists, converting each
 * list before passing it downstream.
 */
package com.brilatix.app.data.homecontent.repositories

import com.brilatix.app.data.homecontent.entities.CategoryData
import com.brilatix.entities.homecontent.CategoryDataEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps CategoryData entity flows to CategoryDataEntity domain flows.
 */
class CategoryDataFlowMapper(
    private val downstream: FlowCollector<List<CategoryDataEntity>>
) : FlowCollector<List<CategoryData>> {
    override suspend fun emit(value: List<CategoryData>) {
        // Converts the whole list first, then emits once, so each upstream list yields one
        // downstream list of the same size and order.
        downstream.emit(value.map { it.toDomainEntity() })
    }
}
