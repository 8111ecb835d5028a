/*
 * Lists the three utility button layouts, each tied to the string that looks it up, and maps each
 * one to its domain counterpart in UtilityButtonShapeEntity.
 */
package com.brilatix.app.data.theme.entities

import com.brilatix.entities.theme.UtilityButtonShapeEntity

enum class UtilityButtonShape(val type: String) {

    Rectangle("Rectangles"),
    Circle("Circles"),
    Grid("Grid");

    fun toDomainEntity(): UtilityButtonShapeEntity = when(this) {
        Rectangle -> UtilityButtonShapeEntity.Rectangle
        Circle -> UtilityButtonShapeEntity.Circle
        Grid -> UtilityButtonShapeEntity.Grid
    }

    companion object {
        /**
         * A null or unmatched string gives null; matching is exact and case-sensitive.
         */
        fun forTypeName(type: String?) = when (type) {
            Rectangle.type -> Rectangle
            Circle.type -> Circle
            Grid.type -> Grid
            else -> null
        }
    }
}
