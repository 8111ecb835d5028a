/*
 * Names the MAC implementations, each paired with its string identifier.
 */
package com.brilatix.macmanager.data

enum class MacImplementation(val implementation: String) {
    OPENPATH("openpath-access"),
    HID("hid-origo"),
    STID("stid")
}
