/*
 * Resolves a building's theme by taking only the first value the repository flow emits.
 */
package com.brilatix.app.di.info

import kotlinx.coroutines.flow.first

class InitThemeLoader(
    private val impl: MiniAppWebIdentifyProviderImpl,
    private val buildingUuid: String,
) {
    /**
     * first() suspends until a value arrives and throws if the flow completes empty.
     */
    suspend operator fun invoke() = impl.themeRepository.loadTheme(
        buildingUuid = buildingUuid
    ).first()
}
