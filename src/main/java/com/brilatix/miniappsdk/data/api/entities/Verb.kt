/*
 * Gives each of five HTTP method names a fixed Int code in value.
 */
package com.brilatix.miniappsdk.data.api.entities

enum class Verb(val value: Int) {
    POST(1),
    GET(2),
    PUT(3),
    PATCH(4),
    DELETE(5)
}
