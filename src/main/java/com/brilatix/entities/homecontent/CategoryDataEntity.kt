package com.brilatix.entities.homecontent

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

@Parcelize
data class CategoryDataEntity(
    val uuid: String?,
    val name: String?,
    val contents: List<CategoryInfoEntity>?,
) : Serializable, Parcelable {
    companion object {
        // Localized "filter_label", set by DiscoverPresenter when its texts arrive.
        var localizedLabel: String? = null
    }
}
