/*
 * Pairs a campaign id with a timestamp, printed under readable field names.
 */
package com.braze.managers

data class j0(val a: String, val b: Long) {
    override fun toString(): String = "CampaignData(id=$a, timestamp=$b)"
}
