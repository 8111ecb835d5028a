/*
 * Pairs each of four initiator constants with a fixed PascalCase string read through initiator.
 */
package com.brilatix.core.entities.track.v2

enum class TrackSessionInitiatorV2(val initiator: String) {
    USER_INITIATED("UserInitiated"),
    PUSH_NOTIFICATION("PushNotification"),
    DEEPLINK("Deeplink"),
    PUSH_WITH_DEEPLINK("PushWithDeeplink"),
}
