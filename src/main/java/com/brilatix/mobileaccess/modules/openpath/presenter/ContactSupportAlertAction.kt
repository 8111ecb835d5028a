/*
 * Asks the bound view, if one is attached, to show the contact-support alert.
 */
package com.brilatix.mobileaccess.modules.openpath.presenter

class ContactSupportAlertAction(private val presenter: OpenpathPresenter) {

    fun run() {
        presenter.view?.showContactSupportAlert()
    }

}
