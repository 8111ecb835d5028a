/*
 * Returns the saved Origo UUID preference, or an empty string when unset.
 */
package com.brilatix.modules.home.presenter

class MacScOrigoUuidLookup(
    private val presenter: HomePresenter
) {
    suspend fun execute(): String =
        presenter.sharedPreferences.getString("zalmeLiaOrigoUuid", "").orEmpty()
}
