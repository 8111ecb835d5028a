package com.brilatix.core.ui.components

/**
 * A partner module listed in PartnerModulesKit.
 */
class PartnerModuleInfo
