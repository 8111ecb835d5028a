/*
 * Maps utility button shapes between stored type strings and the data-layer UtilityButtonShape
 * enum.
 */
package com.brilatix.entities.theme

import com.brilatix.app.data.theme.entities.UtilityButtonShape

enum class UtilityButtonShapeEntity(val type: String) {

    /**
     * Type strings differ from constant names, so forTypeName("Rectangles") matches Rectangle but
     * forTypeName("Rectangle") returns null.
     */
    Rectangle("Rectangles"),
    Circle("Circles"),
    Grid("Grid");

    /**
     * The when has no else branch, so a new constant will not compile until it gets a branch here.
     */
    fun toDataEntity() = when (this) {
        Rectangle -> UtilityButtonShape.Rectangle
        Circle -> UtilityButtonShape.Circle
        Grid -> UtilityButtonShape.Grid
    }

    companion object {

        // Returns null when no shape has the given type name
        fun forTypeName(type: String?) = values().find {
            // The comparison is exact and case-sensitive, and a null type never matches.
            it.type == type
        }

    }

}
