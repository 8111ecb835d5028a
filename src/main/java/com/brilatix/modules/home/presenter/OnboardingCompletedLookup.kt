package com.brilatix.modules.home.presenter

/** Reads whether ZalmeLia onboarding was completed for the stored building. */
class OnboardingCompletedLookup(
    private val presenter: HomePresenter
) {
    /**
     * Key is scoped to the stored building; a missing flag reads as false.
     */
    suspend fun execute(): Boolean = presenter.sharedPreferences.getBoolean(
        presenter.sharedPreferences.getString("Building", "") + "_zalmeLiaOnboardingCompleted",
        false
    )
}
