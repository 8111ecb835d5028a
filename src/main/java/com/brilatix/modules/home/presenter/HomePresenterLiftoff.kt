/*
 * Reads a per-user flag whose key is the stored email plus a suffix, defaulting to false.
 */
package com.brilatix.modules.home.presenter

fun HomePresenter.hasCompletedLiftoffOnboarding(): Boolean = sharedPreferences.getBoolean(
    sharedPreferences.getString("USER_EMAIL_INFO", "") + "_liftoff_onboarding_completed",
    false
)
