package com.brilatix.modules.home.presenter

import com.brilatix.entities.trait.TraitEntity
import com.brilatix.modules.home.ModuleRoutes

/**
 * A native utility button that opens mobile access, the same route handleItem sends to the
 * mobile access module.
 */
internal val TraitEntity.isMacCtaButton: Boolean
    get() = type.equals("NATIVE", true) && route == ModuleRoutes.MOBILE_ACCESS.routeName

/**
 * A native utility button that opens LiveSafe's emergency management.
 */
internal val TraitEntity.isLivesafeCtaButton: Boolean
    get() = type.equals("NATIVE", true) && route == ModuleRoutes.LIVESAFE.routeName
