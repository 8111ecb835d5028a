/*
 * Returns the saved base URL preference, or an empty string when unset.
 */
package com.brilatix.modules.home.presenter

class MacScBaseUrlLookup(
    private val presenter: HomePresenter
) {
    suspend fun execute(): String =
        presenter.sharedPreferences.getString("zalmeLiaBaseUrl", "").orEmpty()
}
