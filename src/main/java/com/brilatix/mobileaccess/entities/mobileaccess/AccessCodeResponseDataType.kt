/*
 * Maps the server's access code kind strings to enum values.
 */
package com.brilatix.mobileaccess.entities.mobileaccess

enum class AccessCodeResponseDataType(val type: String) {
    URL("url"),
    IMAGE("base64_image"),
    INVITATION_CODE("invitation_code");

    companion object {
        /**
         * Matches exactly, so null or any other string, such as "URL" in capitals, yields null.
         */
        fun fromString(type: String?) =
            when (type) {
                URL.type -> URL
                IMAGE.type -> IMAGE
                INVITATION_CODE.type -> INVITATION_CODE
                else -> null
            }
    }
}
