/*
 * Lists the key cell's states, each selecting a Lottie animation.
 */
package com.brilatix.listui.ui

enum class CircleKeyComponentCellState {
    SKELETON,
    PROCESSING,
    NORMAL,
    COMPLETE,
    INACTIVE
}
