package com.brilatix.listui.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
class AccessCardSelectorEntity(
    val title: String,
    val imageUrl: String? = null,
    val logoUrl: String? = null,
    val instanceId: String,
    var initialSelectedValue: Boolean = false
): Serializable, Parcelable {

    var isSelected by mutableStateOf(initialSelectedValue)
}
