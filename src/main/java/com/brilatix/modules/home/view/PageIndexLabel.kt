/*
 * Supplies the stored index as a decimal string, e.g. 3 gives "3".
 */
package com.brilatix.modules.home.view

private class PageIndexLabel(private val index: Int) : () -> String {
    override fun invoke(): String = index.toString()
}
