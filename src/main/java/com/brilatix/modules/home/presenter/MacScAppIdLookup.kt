/*
 * Returns the saved application id preference, or an empty string when unset.
 */
package com.brilatix.modules.home.presenter

class MacScAppIdLookup(
    private val presenter: HomePresenter
) {
    suspend fun execute(): String =
        presenter.sharedPreferences.getString("zalmeLiaApplicationId", "").orEmpty()
}
