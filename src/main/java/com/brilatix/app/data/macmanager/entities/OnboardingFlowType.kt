/*
 * Lists the three onboarding flows read from credentialing metadata, each holding a string equal
 * to its constant name.
 */
package com.brilatix.app.data.macmanager.entities

import com.brilatix.entities.macmanager.OnboardingFlowTypeEntity

enum class OnboardingFlowType(val initiatedType: String) {
    USER_INITIATED(initiatedType = "USER_INITIATED"),
    ACS_INITIATED(initiatedType = "ACS_INITIATED"),
    MANUAL_INITIATED(initiatedType = "MANUAL_INITIATED");

    /**
     * The when covers every constant, so any new constant needs a domain mapping here.
     */
    fun toDomainEntity(): OnboardingFlowTypeEntity = when (this) {
        USER_INITIATED -> OnboardingFlowTypeEntity.USER_INITIATED
        ACS_INITIATED -> OnboardingFlowTypeEntity.ACS_INITIATED
        MANUAL_INITIATED -> OnboardingFlowTypeEntity.MANUAL_INITIATED
    }
}
