/*
 * Maps a JSON string to the HomeContentType whose type value matches it; any unrecognised string
 * yields null.
 */
package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.FromJson

class HomeContentTypeMoshiAdapter {
    @FromJson
    fun fromJson(type: String) = when (type) {
        HomeContentType.EVENT_POST.type -> HomeContentType.EVENT_POST
        HomeContentType.POST.type -> HomeContentType.POST
        HomeContentType.OFFER.type -> HomeContentType.OFFER
        else -> null
    }
}
