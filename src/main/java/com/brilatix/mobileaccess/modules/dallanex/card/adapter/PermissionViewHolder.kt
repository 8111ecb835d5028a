/*
 * Shows one PermissionEntity row as a localized prompt. The entity's permission string is either
 * an Android permission name or a localization key. Both kinds map onto one of three prompts:
 * location, Bluetooth or NFC.
 */
package com.brilatix.mobileaccess.modules.dallanex.card.adapter

import android.Manifest

import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.mobileaccess.databinding.ItemPermissionBinding
import com.brilatix.mobileaccess.entities.mobileaccess.PermissionEntity

internal class PermissionViewHolder(
    private val fontsProvider: FontsProvider,
    private val binding: ItemPermissionBinding,
    private val localizedStrings: Map<String, String>?
) : BaseViewHolder<PermissionEntity>(binding.root)
{
    /**
     * Applies the body font on every bind, then picks the prompt text from the permission value. A
     * value that matches no branch leaves the text as it was.
     */
    override fun bindView(item: PermissionEntity) {
        val bodyFont = fontsProvider.bodyFont
        bodyFont.applyToViews(binding.permissionsNameOff)
        when (item.permission) {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION -> {
                // A null map, or a missing key, passes null to setText.
                binding.permissionsNameOff.setText(
                    localizedStrings?.get("mobile_access_screen_MobileAccessError_enableLocation")
                )
            }

            // Activity recognition and the raw Bluetooth key show the same prompt as the Bluetooth
            // permissions.
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACTIVITY_RECOGNITION,
            "mobile_access_screen_MobileAccessError_enableBluetooth" -> {
                binding.permissionsNameOff.setText(
                    localizedStrings?.get("mobile_access_screen_MobileAccessError_enableBluetooth")
                )
            }

            "mobile_access_screen_MobileAccessError_enableNfc" -> {
                binding.permissionsNameOff.setText(
                    localizedStrings?.get("mobile_access_screen_MobileAccessError_enableNfc")
                )
            }
        }
    }
}
