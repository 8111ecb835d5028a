/*
 * Serializable preference record; every field except id is nullable.
 */
package com.brilatix.entities.preferences

import java.io.Serializable

data class PreferencesEntity(
    val id: Long,
    val buildingId: Long?,
    val isEnabled: Boolean?,
    val title: String?,
    val description: String?
) : Serializable
