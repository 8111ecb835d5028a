/*
 * Holds one shared list of PartnerModuleInfo, created empty.
 */
package com.brilatix.core.ui.components

object PartnerModulesKit {
    public val modules: List<PartnerModuleInfo> = mutableListOf()
}
