/*
 * Lists onboarding impression outcomes, each carrying a snake_case string in statusName.
 */
package com.brilatix.mobileaccess.entities.shared

enum class OnboardingImpressionStatus(
    val statusName: String
) {
    SUCCESS("success"),
    CACHED("cached"),
    CREDENTIALLING_ERROR("credentialling_error"),
    PERMISSION_ERROR("permission_error"),
    GENERIC_ERROR("generic_error"),

    /**
     * These entries use the same statusName strings as OnboardingCompletionStatus.
     */
    GENERATING_CARD("generating_card"),
    ACTIVE_CARD("active_card")
}
