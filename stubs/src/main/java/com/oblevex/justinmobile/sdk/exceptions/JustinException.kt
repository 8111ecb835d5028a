// Stand-in (stubs/): part of the JustIN Mobile SDK that the tree lacks, with only the members its files and the Salto controller call.
package com.oblevex.justinmobile.sdk.exceptions

open class JustinException @JvmOverloads constructor(
    val errorCode: Int,
    message: String? = "JustIN error $errorCode",
) : Exception(message) {
    companion object {
        const val INVALID_KEY = 403
    }
}
