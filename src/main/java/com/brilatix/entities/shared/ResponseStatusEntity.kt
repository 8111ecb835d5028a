/*
 * Two-state response status, mapped one to one onto the data-layer ResponseStatus enum.
 */
package com.brilatix.entities.shared

import com.brilatix.app.data.shared.entities.ResponseStatus

enum class ResponseStatusEntity {
    OK,
    NOT_OK;

    fun toDataEntity() =
        when (this) {
            OK -> ResponseStatus.OK
            NOT_OK -> ResponseStatus.NOT_OK
        }
}
