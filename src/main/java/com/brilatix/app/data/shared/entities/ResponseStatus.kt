/*
 * Maps the status strings "ok" and "not_ok" to enum constants, and each constant to its domain
 * counterpart.
 */
package com.brilatix.app.data.shared.entities

import com.brilatix.entities.shared.ResponseStatusEntity

enum class ResponseStatus(val status: String) {
    OK("ok"),
    NOT_OK("not_ok");

    fun toDomainEntity(): ResponseStatusEntity =
        when (this) {
            OK -> ResponseStatusEntity.OK
            NOT_OK -> ResponseStatusEntity.NOT_OK
        }
}
