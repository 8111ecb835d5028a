/*
 * Serializable configuration grouping an app name with optional default header and footer
 * settings.
 */
package com.brilatix.entities.webidentity

import java.io.Serializable

data class ConfigDataEntity(
    val appName: String?,
    val defaultHeader: DefaultHeaderEntity?,
    val defaultFooter: DefaultFooterEntity?
): Serializable
