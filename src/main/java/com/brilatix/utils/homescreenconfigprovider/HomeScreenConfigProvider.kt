package com.brilatix.utils.homescreenconfigprovider

import com.brilatix.entities.homecontent.config.HomeContentConfigEntity

/**
 * The home screen's layout configuration (which sections show, in what order).
 */
interface HomeScreenConfigProvider {
    suspend fun loadConfig(): HomeContentConfigEntity
}
