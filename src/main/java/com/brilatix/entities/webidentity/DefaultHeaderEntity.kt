/*
 * Serializable default-header settings: load visibility, title, icon, action URL and work mode,
 * all nullable.
 */
package com.brilatix.entities.webidentity

import java.io.Serializable

data class DefaultHeaderEntity(
    val showOnLoad: Boolean?,
    val title: String?,
    val icon: String?,
    val actionUrl: String?,
    val workMode: String?
): Serializable
