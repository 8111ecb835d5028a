/*
 * Declares three keyboard kinds as enum constants in fixed order.
 */
package com.brilatix.listui.ui

enum class KeyboardType {
    NUMERICAL,
    ALPHANUMERIC,
    DEFAULT,
}
