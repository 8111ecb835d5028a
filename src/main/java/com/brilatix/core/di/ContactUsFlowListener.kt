/*
 * A single callback to run when the contact-us action is clicked.
 */
package com.brilatix.core.di

interface ContactUsFlowListener {
    fun onContactUsClick()
}
