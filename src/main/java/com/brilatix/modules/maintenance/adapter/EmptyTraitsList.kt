package com.brilatix.modules.maintenance.adapter

import com.brilatix.entities.trait.TraitEntity

/**
 * The list MaintenanceModuleAdapter starts from before any modules arrive.
 */
fun getEmptyTraitsList(): List<TraitEntity> = emptyList()
