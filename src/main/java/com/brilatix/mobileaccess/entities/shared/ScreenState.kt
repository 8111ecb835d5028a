/*
 * Three plain states with no attached values, unlike the string-backed enums alongside.
 */
package com.brilatix.mobileaccess.entities.shared

enum class ScreenState {
    LOADING_STATE,
    CARD_STATE,
    NOT_COMPATIBLE_STATE
}
