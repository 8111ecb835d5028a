/*
 * Converts its resolver list to a data-layer Execution, element by element in order; a null list
 * stays null.
 */
package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.Execution

data class ExecutionEntity(
    val resolvers: List<ResolverEntity>?
) : java.io.Serializable {
    fun toDataEntity(): Execution {
        return Execution(resolvers = resolvers?.map { it.toDataEntity() })
    }
}
