package com.brilatix.core.utils.remoteconfig

/**
 * Developer switches for work in progress; each is off unless set here.
 */
enum class HQODevRemoteConfig(val isEnabled: Boolean) {
    SPACING_ADJUSTMENTS_ENABLED(false)
}
