/*
 * Moshi converter that turns a JSON string into a DiscountType: only an exact "PERCENT" gives
 * PERCENT, and any other string, lowercase included, gives FIXED.
 */
package com.brilatix.app.data.homecontent.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.FromJson

@StabilityInferred(parameters = 1)
class DiscountTypeMoshiAdapter {

    @FromJson
        fun fromJson(status: String): DiscountType {
            return if (status == DiscountType.PERCENT.type) {
                DiscountType.PERCENT
            } else {
                DiscountType.FIXED
            }
        }
}
