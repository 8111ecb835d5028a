/*
 * A selectable access card entry that is both Serializable and Parcelable. Its isSelected flag is
 * Compose state seeded from initialSelectedValue, so composables that read it recompose when it
 * changes. The companion Parceler writes the four strings and then both flags, and create reads
 * them back in that same order.
 */
package com.brilatix.listui.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.parcelize.Parceler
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

    /**
     * This is seeded only once, at construction, so it can later differ from initialSelectedValue;
     * that is why both values are parcelled.
     */
    var isSelected by mutableStateOf(initialSelectedValue)

    companion object : Parceler<AccessCardSelectorEntity> {
        override fun AccessCardSelectorEntity.write(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(imageUrl)
            parcel.writeString(logoUrl)
            parcel.writeString(instanceId)
            parcel.writeInt(if (initialSelectedValue) 1 else 0)
            parcel.writeInt(if (isSelected) 1 else 0)
        }

        // A null title or instanceId makes the !! throw. isSelected is set after construction so
        // that it replaces the seeded value.
        override fun create(parcel: Parcel): AccessCardSelectorEntity =
            AccessCardSelectorEntity(
                title = parcel.readString()!!,
                imageUrl = parcel.readString(),
                logoUrl = parcel.readString(),
                instanceId = parcel.readString()!!,
                initialSelectedValue = parcel.readInt() != 0
            ).apply { isSelected = parcel.readInt() != 0 }
    }
}
