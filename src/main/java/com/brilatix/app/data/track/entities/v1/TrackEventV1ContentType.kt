/*
 * Lists three track content kinds, each with a human-readable display name.
 */
package com.brilatix.app.data.track.entities.v1

enum class TrackEventV1ContentType(
    val displayName: String
) {
    EVENT("Event"),
    DEAL("Deal"),
    POST("Post");
}
