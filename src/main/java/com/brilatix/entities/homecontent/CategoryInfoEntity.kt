/*
 * Holds one home-content category item whose fields are all nullable, so a record can be built
 * from any subset of values. It travels as Serializable or Parcelable, and a short constructor
 * builds a minimal backend item.
 */
package com.brilatix.entities.homecontent

import android.os.Parcelable
import com.brilatix.core.entities.navigation.NavigationCommandEntity
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/**
 * Parcelize writes only primary-constructor properties, so a new field added there is carried
 * through a Parcel.
 */
@Parcelize
data class CategoryInfoEntity(
    val uuid: String? = null,
    val active: Boolean? = false,
    val type: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val descriptionTitle: String? = null,
    val imageUrl: String? = null,
    val imageAltText: String? = null,
    val rsvpEnabled: Boolean? = false,
    val message: String? = null,
    val contentType: HomeContentTypeEntity? = null,
    val description: String? = null,
    val ctaUrl: String? = null,
    val ctaLabel: String? = null,
    val url: String? = null,
    val directions: String? = null,
    val displayCalendarIcon: Boolean? = null,
    val displayStartAt: String? = null,
    val startAt: String? = null,
    val endAt: String? = null,
    val price: String? = null,
    val navigationCommand: NavigationCommandEntity? = null,
    val sourceTypeEntity: HomeContentSourceTypeEntity? = null,
    val discounts: List<DiscountEntity>? = null
) : Serializable, Parcelable {
    /**
     * Unlike the primary defaults, active and rsvpEnabled become null rather than false;
     * CategoryInfoEntity("a1", "event") gets sourceTypeEntity BACKEND and a null title.
     */
    constructor(
        uuid: String?, type: String?
    ) : this(
        uuid = uuid,
        active = null,
        type = type,
        rsvpEnabled = null,
        sourceTypeEntity = HomeContentSourceTypeEntity.BACKEND
    )

    // Discount with the highest amount; a missing amount counts as 0
    fun getDiscount(): DiscountEntity? {
        // Ties keep the first listed discount; a null or empty list returns null.
        return discounts?.maxByOrNull { it.amount ?: 0 }
    }

    /**
     * These vars are shared by every instance and are left out of equals and parceling.
     */
    companion object {
        // Localized "filter_label" and "find_button_title", set by DiscoverPresenter when its
        // texts arrive.
        var localizedLabel: String? = null
        var localizedButtonTitle: String? = null
    }
}
