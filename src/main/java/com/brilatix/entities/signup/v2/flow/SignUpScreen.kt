/*
 * Names the screens of a sign-up flow; the enum itself defines no transitions between them.
 */
package com.brilatix.entities.signup.v2.flow

enum class SignUpScreen {
    SELECT_PRIMARY_BUILDING,
    CHOOSE_PROVIDER,
    PROVIDER_AUTH,
    ENTER_NAME,
    CREATE_PASSWORD_WITH_TERMS_CONDITIONS,
    CREATE_PASSWORD,
    ACCEPT_TERMS_CONDITIONS,
    VERIFY_ACCOUNT,
    ENTER_CODE,
    CONGRATS
}
