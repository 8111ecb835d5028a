/*
 * Provides a start-loaded action whose invocation does nothing and returns at once.
 */
package com.brilatix.modules.splash.v2.presenter

class EmptyStartLoadedAction {
    suspend operator fun invoke() {
        // No implementation
    }
}
