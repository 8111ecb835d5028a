/*
 * Enumerates the values a CardEntity's state field can hold.
 */
package com.brilatix.core.entities.mobileaccess

enum class CardState {
    GENERATING, READY, ACTIVE, DONE, GECINA, INACTIVE, NONE
}
