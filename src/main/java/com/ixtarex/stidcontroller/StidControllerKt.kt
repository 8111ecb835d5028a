/*
 * Public top-level string constants for the stidcontroller package.
 */
package com.ixtarex.stidcontroller

const val BUILDING_LOG: String = "Building"

const val STID_ONBOARDING_COMPLETED: String = "isStidOnboardingCompleted"

const val STID: String = "stid"
