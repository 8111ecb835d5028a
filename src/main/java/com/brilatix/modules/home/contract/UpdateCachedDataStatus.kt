/*
 * Defines the banner styles for reporting on a cached home screen update, with each style pairing
 * an icon, a background colour and a text key.
 */
package com.brilatix.modules.home.contract

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.brilatix.R

/**
 * The annotations mark iconResId as a drawable and colorResId as a colour resource, so lint flags
 * other resource types passed in.
 */
enum class UpdateCachedDataStatus(@DrawableRes val iconResId: Int, @ColorRes val colorResId: Int, val textKey: String) {
    WARNING(
        R.drawable.ic_cache_banner_warning,
        R.color.cache_banner_warning_background,
        "error_unable_to_update_home_screen"
    ),
    SUCCESS(
        R.drawable.ic_cache_banner_success,
        R.color.cache_banner_success_background,
        "cache_banner_success"
    ),
    ERROR(
        R.drawable.ic_cache_banner_error,
        R.color.cache_banner_error_background,
        "cache_banner_error"
    ),
    INFO(
        R.drawable.ic_cache_banner_info,
        R.color.cache_banner_info_background,
        "cache_banner_info"
    )
}
