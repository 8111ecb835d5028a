package com.brilatix.app.data.navigation.entities

import android.os.Parcel
import android.os.Parcelable
import com.brilatix.core.entities.navigation.NavigationTypeEntity
import kotlinx.parcelize.Parcelize
import java.io.Serializable
import java.util.Locale

@Parcelize
enum class NavigationType(
    val type: String
): Serializable, Parcelable {

    NATIVE_SCREEN(type = "NATIVE_SCREEN"),
    NATIVE_LINK(type = "NATIVE_LINK"),
    WEBVIEW(type = "WEBVIEW"),
    EXTERNAL_DEEPLINK(type = "EXTERNAL_DEEPLINK"),
    SAML(type = "SAML");

    companion object {
        /**
         * Uppercasing with Locale.ROOT lets "webview" match WEBVIEW whatever the device locale; a
         * null or unknown name returns null.
         */
        fun forTypeName(type: String?) = values().firstOrNull { it.type == type?.uppercase(Locale.ROOT) }
    }

    fun toDomainEntity(): NavigationTypeEntity  {
        // The when has no else branch, so adding a constant breaks compilation until it gets a
        // domain mapping.
        return when (this) {
            NATIVE_SCREEN -> NavigationTypeEntity.NATIVE_SCREEN
            NATIVE_LINK -> NavigationTypeEntity.NATIVE_LINK
            WEBVIEW -> NavigationTypeEntity.WEBVIEW
            EXTERNAL_DEEPLINK -> NavigationTypeEntity.EXTERNAL_DEEPLINK
            SAML -> NavigationTypeEntity.SAML
        }
    }
}
