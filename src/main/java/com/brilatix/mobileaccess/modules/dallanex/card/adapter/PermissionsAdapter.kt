/*
 * Lists the permissions the app is missing and turns each row into a shortcut for fixing it.
 * PermissionViewHolder draws the text, and onBindViewHolder adds a click handler that routes on
 * the same permission values. The handler first asks the user to turn the service on, then opens
 * the app's settings page if the permission is already held, and otherwise requests it through
 * PermissionsHelper. The context and fragment passed in are used for those settings screens and
 * permission requests.
 */
package com.brilatix.mobileaccess.modules.dallanex.card.adapter

import android.Manifest
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil

import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.mobileaccess.databinding.ItemPermissionBinding
import com.brilatix.mobileaccess.entities.mobileaccess.PermissionEntity

internal class PermissionsAdapter(private val fontsProvider: FontsProvider,
                                  private val localizedStrings: Map<String, String>?,
                                  private val context: Context,
                                  private val fragment: Fragment
) : BaseAdapter<PermissionEntity>(PERMISSION_DIFF) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionViewHolder =
        PermissionViewHolder(
            fontsProvider,
            ItemPermissionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            localizedStrings
        )

    /**
     * The listener captures the item read at bind time, so each rebind replaces it with the
     * current row's value.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<PermissionEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        val permission = getItem(position)
        holder.itemView.setOnClickListener {
            when (permission.permission) {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION -> {
                    // For example, with location services off, a tap opens location settings even
                    // when the permission is missing; the permission state only decides once
                    // services are on.
                    if (!context.isLocationEnabled()) {
                        PermissionsHelper.openLocationSettings(context)
                    } else if (context.hasLocationPermission()) {
                        fragment.startApplicationDetailSettingsIntent()
                    } else {
                        PermissionsHelper.requestLocationPermissions(fragment)
                    }
                }

                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACTIVITY_RECOGNITION,
                    "mobile_access_screen_MobileAccessError_enableBluetooth" -> {
                        // Follows the same order as location: the service switch first, then app
                        // settings when the permission is granted, and otherwise a permission
                        // request.
                        if (!context.isBluetoothEnabled()) {
                            PermissionsHelper.openBluetoothSettings(context)
                        } else if (context.hasBluetoothPermission()) {
                            fragment.startApplicationDetailSettingsIntent()
                        } else {
                            PermissionsHelper.requestBluetoothPermission(fragment)
                        }
                    }

                "mobile_access_screen_MobileAccessError_enableNfc" -> {
                    // This branch requests no runtime permission, so a tap only opens NFC
                    // settings.
                    PermissionsHelper.openNFCSettings(context)
                }
            }
        }
    }

    companion object {
        /**
         * Items match, and count as unchanged, whenever their permission strings are equal, so
         * DiffUtil treats two entries with the same permission as identical.
         */
        private val PERMISSION_DIFF =
            object : DiffUtil.ItemCallback<PermissionEntity>() {
                override fun areContentsTheSame(oldItem: PermissionEntity,
                                                newItem: PermissionEntity): Boolean =
                    oldItem.permission == newItem.permission

                override fun areItemsTheSame(oldItem: PermissionEntity,
                                             newItem: PermissionEntity): Boolean =
                    oldItem.permission == newItem.permission

            }
    }
}
