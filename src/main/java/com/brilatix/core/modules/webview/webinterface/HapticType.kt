/*
 * Maps haptic type names given as strings to enum values. forTypeName returns null for null or
 * unknown names.
 */
package com.brilatix.core.modules.webview.webinterface

enum class HapticType(val hapticType: String) {
    SUCCESS("success"),
    ERROR("error"),
    WARN("warn");

    companion object {
        fun forTypeName(type: String?) = when (type) {
            SUCCESS.hapticType -> SUCCESS
            ERROR.hapticType -> ERROR
            WARN.hapticType -> WARN
            else -> null
        }
    }
}
