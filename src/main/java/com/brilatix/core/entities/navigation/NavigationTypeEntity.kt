/*
 * Kinds of navigation a NavigationCommandEntity can request, with @Parcelize generating Parcelable
 * support for the enum.
 */
package com.brilatix.core.entities.navigation

import android.os.Parcelable

import java.io.Serializable

import kotlinx.android.parcel.Parcelize

@Parcelize
enum class NavigationTypeEntity : Serializable, Parcelable {
    NATIVE_SCREEN,
    NATIVE_LINK,
    WEBVIEW,
    EXTERNAL_DEEPLINK,
    SAML
}
