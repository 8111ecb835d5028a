/*
 * Wraps a lambda in a function object whose invoke forwards to it.
 */
package com.brilatix.mobileaccess.modules.hid.presenter

fun ClickAction(action: () -> Unit): () -> Unit = object : () -> Unit {
    override fun invoke() {
        action()
    }
}
