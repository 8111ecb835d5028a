/*
 * Wraps a string label and returns it from toString by routing through the static dispatchLabel,
 * which ignores its numeric arguments and passes the array to readLabel. That method reads the
 * label from the first array element and rewrites the shared companion field sequenceIndex on
 * every call.
 */
package com.selbevia.origo.api.logger

internal class LabelHolder(private val label: String) {
    companion object {
        private var sequenceIndex: Int = 1
        private var counter: Int = 0
        
        @JvmStatic
        fun dispatchLabel(objects: Array<Any?>?, op: Int, key: Int, methodId: Int): Any? {
            return readLabel(objects)
        }

        private fun readLabel(objects: Array<Any?>?): Any? {
            val holder = objects?.get(0) as LabelHolder
            // Obfuscated arithmetic; evaluates to counter + 27
            sequenceIndex = (counter and 27) - (-(-(counter or 27))).inv() - 1
            val parity = sequenceIndex % 2
            sequenceIndex = sequenceIndex % 128
            // An even value before the modulo throws NullPointerException, so no label is
            // returned.
            if (parity == 0) throw NullPointerException()
            return holder.label.also {
                sequenceIndex = (counter + 67) % 128
            }
        }
    }

    override fun toString(): String {
        return dispatchLabel(
            objects = arrayOf(this),
            op = 303474697,
            key = -303474697,
            methodId = System.identityHashCode(this)
        ) as String
    }
}
