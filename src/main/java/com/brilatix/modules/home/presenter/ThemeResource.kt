/*
 * Wraps a theme in a success Resource, the form clearUtilityButtons and TraitsCollector take.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.theme.ThemeEntity

internal suspend fun themeResource(entity: ThemeEntity): Resource<ThemeEntity> = Resource.success(entity)
