/*
 * Four card states, declared in the order ACTIVE through REVOKED.
 */
package com.brilatix.macmanager.entities

enum class CardStatus {
    ACTIVE,
    PENDING,
    REQUESTED,
    REVOKED
}
