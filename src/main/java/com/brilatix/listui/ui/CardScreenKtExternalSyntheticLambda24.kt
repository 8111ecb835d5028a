/*
 * Wraps a zero-argument function so that calling it runs the function once and returns Unit,
 * discarding the function's own result.
 */
package com.brilatix.listui.ui

class CardScreenKtExternalSyntheticLambda24(val function: Function0<Any?>, val classId: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        // All four branches, the fallback included, do the same thing, so classId does not change
        // the behaviour.
        when (classId) {
            0 -> {
                function.invoke()
                return Unit
            }
            1 -> {
                function.invoke()
                return Unit
            }
            2 -> {
                function.invoke()
                return Unit
            }
            else -> {
                function.invoke()
                return Unit
            }
        }
    }
}
