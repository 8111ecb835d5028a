/*
 * Pairs each post attachment kind with the string it carries; eight use an App\ prefix and two are
 * plain markers.
 */
package com.brilatix.entities.homecontent

enum class PostAttachableType(
    val postAttachableName: String
) {
    Offer("App\\Offer"),
    EventPost("App\\EventPost"),
    Company("App\\Company"),
    Amenity("App\\Amenity"),
    Service("App\\Service"),
    SecondaryContent("App\\SecondaryContent"),
    /**
     * This constant's string differs from its name, so match on postAttachableName rather than the
     * enum name.
     */
    OfficeCapacity("App\\OfficeCapacityManager"),
    CommunityForum("App\\CommunityForum"),
    Deeplink("DEEPLINK"),
    NativeLink("NATIVELINK")
}
