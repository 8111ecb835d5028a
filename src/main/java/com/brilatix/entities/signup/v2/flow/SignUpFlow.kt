/*
 * Each constant fixes the ordered screens one sign-up path walks through. The lists run from three
 * screens, for CSV_SSO_OPTIONAL_CHOSEN_PROVIDER, to six, for STANDARD, and every list ends at
 * CONGRATS. Several constants reuse an earlier constant's list, so editing STANDARD also changes
 * GUEST and SSO_OPTIONAL_CHOSEN_EMAIL. The companion maps a stored name back to its constant.
 */
package com.brilatix.entities.signup.v2.flow

/**
 * A sign-up flow and the screens it goes through, in order. Stored by enum name under
 * "sign_up_flow", so renaming a constant breaks previously stored values.
 */
enum class SignUpFlow(val screens: List<SignUpScreen>) {
    STANDARD(
        listOf(
            SignUpScreen.SELECT_PRIMARY_BUILDING,
            SignUpScreen.ENTER_NAME,
            SignUpScreen.CREATE_PASSWORD_WITH_TERMS_CONDITIONS,
            SignUpScreen.VERIFY_ACCOUNT,
            SignUpScreen.ENTER_CODE,
            SignUpScreen.CONGRATS
        )
    ),
    /**
     * STANDARD.screens is read while the enum is still being initialised. This works only because
     * STANDARD is declared above. A sharing constant moved above its source would fail at class
     * initialisation. GUEST holds the very same list object.
     */
    GUEST(STANDARD.screens),
    SSO_DOMAIN_REQUIRED(
        listOf(
            SignUpScreen.CHOOSE_PROVIDER,
            SignUpScreen.PROVIDER_AUTH,
            SignUpScreen.SELECT_PRIMARY_BUILDING,
            SignUpScreen.ACCEPT_TERMS_CONDITIONS,
            SignUpScreen.CONGRATS
        )
    ),
    SSO_OPTIONAL_CHOSEN_EMAIL(STANDARD.screens),
    SSO_OPTIONAL_CHOSEN_PROVIDER(
        listOf(
            SignUpScreen.PROVIDER_AUTH,
            SignUpScreen.SELECT_PRIMARY_BUILDING,
            SignUpScreen.ACCEPT_TERMS_CONDITIONS,
            SignUpScreen.CONGRATS
        )
    ),
    CSV(
        listOf(
            SignUpScreen.VERIFY_ACCOUNT,
            SignUpScreen.ENTER_CODE,
            SignUpScreen.CREATE_PASSWORD,
            SignUpScreen.ACCEPT_TERMS_CONDITIONS,
            SignUpScreen.CONGRATS
        )
    ),
    CSV_SSO_OPTIONAL(
        listOf(
            SignUpScreen.CHOOSE_PROVIDER,
            SignUpScreen.PROVIDER_AUTH,
            SignUpScreen.ACCEPT_TERMS_CONDITIONS,
            SignUpScreen.CONGRATS
        )
    ),
    CSV_SSO_OPTIONAL_CHOSEN_EMAIL(CSV.screens),
    CSV_SSO_OPTIONAL_CHOSEN_PROVIDER(
        listOf(
            SignUpScreen.PROVIDER_AUTH,
            SignUpScreen.ACCEPT_TERMS_CONDITIONS,
            SignUpScreen.CONGRATS
        )
    ),
    CSV_SSO_REQUIRED(CSV_SSO_OPTIONAL.screens),
    SCIM(CSV_SSO_OPTIONAL.screens);

    /**
     * forFlowName compares names exactly, so "standard" or " STANDARD" yields null. Each call
     * scans values() in declaration order.
     */
    companion object {
        /**
         * Null for a null, empty or unknown name.
         */
        fun forFlowName(flowName: String?): SignUpFlow? = values().firstOrNull { it.name == flowName }
    }
}
