/*
 * Names the two credential kinds, each carrying the same text as its name.
 */
package com.brilatix.mobileaccess.data.mobileaccess.entities

enum class CredentialType(val type: String) {
    MOBILE("MOBILE"),
    PASS("PASS")
}
