package com.brilatix.modules.home.presenter

/** Reads the MAC integration name from shared preferences. */
class MacIntegrationNameLookup(
    private val presenter: HomePresenter
) {
    /**
     * An absent key returns the empty default instead of null.
     */
    suspend fun execute(): String? = presenter.sharedPreferences.getString(
        "macIntegrationName",
        ""
    )
}
