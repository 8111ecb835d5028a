package com.brilatix.app.di.info

import com.brilatix.services.BuildingsPublicRepository
import javax.inject.Inject

/**
 * Only its generated factory refers to it: no interface, binding or caller names what it provides,
 * so it holds just the repository the factory passes in.
 */
internal class DefaultBuildingProviderImpl @Inject constructor(
    private val buildingsPublicRepository: BuildingsPublicRepository
)
