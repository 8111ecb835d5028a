/*
 * Saves the given uuid in the presenter's shared preferences under a fixed key, written
 * asynchronously by apply.
 */
package com.brilatix.modules.home.presenter

class HandleItemInstanceUuidBlock(private val presenter: HomePresenter, private val uuid: String) {

    operator fun invoke() {
        presenter.sharedPreferences
            .edit()
            .putString("HqOAppInstanceUUID", uuid)
            .apply()
    }
}
