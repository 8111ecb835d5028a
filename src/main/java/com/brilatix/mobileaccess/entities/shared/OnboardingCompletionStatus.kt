/*
 * Lists onboarding completion outcomes, each carrying a snake_case string in statusName.
 */
package com.brilatix.mobileaccess.entities.shared

enum class OnboardingCompletionStatus(
    val statusName: String
) {
    SUCCESS("success"),
    USER_ERROR("user_error"),
    ONBOARDING_ERROR("onboarding_error"),
    GENERATING_CARD("generating_card"),
    ACTIVE_CARD("active_card")
}
