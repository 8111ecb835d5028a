/*
 * Holds the serializable home-content config and maps it to HomeContentConfig, converting each
 * content item through ConfigContentEntity.toDataEntity.
 */
package com.brilatix.entities.homecontent.config

import com.brilatix.app.data.homecontent.entities.config.HomeContentConfig
import java.io.Serializable

data class HomeContentConfigEntity(
    val header: String?,
    val utilityButtons: List<Any>?,
    val content: List<ConfigContentEntity>?
) : Serializable {

    fun toDataEntity(): HomeContentConfig {
        return HomeContentConfig(
            header = header,
            utilityButtons = utilityButtons,
            content = content?.map { it.toDataEntity() }
        )
    }
}
