/*
 * Runs the no-argument callback when a building load throws.
 */
package com.brilatix.modules.password.presenter

class BuildingsFailureHandler(private val callback: () -> Unit) {
    operator fun invoke() {
        callback()
    }
}
