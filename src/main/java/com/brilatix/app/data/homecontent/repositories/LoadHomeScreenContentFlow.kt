package com.brilatix.app.data.homecontent.repositories

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.utils.extensions.emitFlow
import com.brilatix.entities.homecontent.CategoryDataEntity

/**
 * The result is fixed at construction, so every invocation emits that same value.
 */
class LoadHomeScreenContentFlow(
    private val result: Resource<List<CategoryDataEntity>>,
) {

    // Wraps the already loaded result in a flow that emits it
    suspend operator fun invoke() = emitFlow { result }
}
