/*
 * Names the home content category types, each carrying a string equal to its constant's name.
 */
package com.brilatix.entities.homecontent

enum class CategoryTypeEntity(val typeName: String) {
    Amenities("Amenities"),
    AudienceContent("AudienceContent"),
    Events("Events"),
    Perks("Perks"),
    Neighborhoods("Neighborhoods"),
    SecondaryContent("SecondaryContent"),
    Categories("Categories")
}
