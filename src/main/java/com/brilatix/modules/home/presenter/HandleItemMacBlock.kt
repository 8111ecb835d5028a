/*
 * Drives the MAC implementation load for a uuid to completion and discards every emitted value.
 */
package com.brilatix.modules.home.presenter

class HandleItemMacBlock(private val presenter: HomePresenter, private val uuid: String) {

    suspend operator fun invoke() {
        presenter.macRepository.loadMACImplementation(uuid).collect { }
    }
}
