/*
 * Names two tracking destinations as enum constants with no further members.
 */
package com.brilatix.core.utils

enum class TrackingDestinations {

    DESTINATION_HELIX_V1,
    DESTINATION_HELIX_V2;
}
