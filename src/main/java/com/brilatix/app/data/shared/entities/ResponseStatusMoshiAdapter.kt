/*
 * Parses a JSON status string: exactly "ok" gives OK, and any other string gives NOT_OK.
 */
package com.brilatix.app.data.shared.entities

import com.squareup.moshi.FromJson

class ResponseStatusMoshiAdapter {
    @FromJson
    fun fromJson(status: String): ResponseStatus =
        if (status == ResponseStatus.OK.status) ResponseStatus.OK
        else ResponseStatus.NOT_OK
}
