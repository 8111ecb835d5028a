/*
 * Maps each of the three onboarding flow kinds to the data layer's enum of the same name.
 */
package com.brilatix.entities.macmanager

import com.brilatix.app.data.macmanager.entities.OnboardingFlowType

enum class OnboardingFlowTypeEntity {
    USER_INITIATED,
    ACS_INITIATED,
    MANUAL_INITIATED;

    /**
     * Because the when is exhaustive with no else, a new constant fails to compile until it is
     * mapped here.
     */
    fun toDataEntity() = when(this) {
        USER_INITIATED -> OnboardingFlowType.USER_INITIATED
        ACS_INITIATED -> OnboardingFlowType.ACS_INITIATED
        MANUAL_INITIATED -> OnboardingFlowType.MANUAL_INITIATED
    }
}
