package com.brilatix.modules.home.presenter

/** Reads the MAC implementation tag from shared preferences. */
class MacImplementationLookup(
    private val presenter: HomePresenter
) {
    /**
     * A missing key yields the empty-string default rather than null.
     */
    suspend fun execute(): String? = presenter.sharedPreferences.getString(
        "macImplementation",
        ""
    )
}
