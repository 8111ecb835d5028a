/*
 * Runs the stored no-argument callback each time it is invoked.
 */
package com.brilatix.modules.password.presenter

class UserInfoHandler(private val callback: () -> Unit) {
    operator fun invoke() {
        callback()
    }
}
