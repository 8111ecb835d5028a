/*
 * Moshi hook that turns a JSON string into a DeepLinkScreen, giving null for names it does not
 * recognise.
 */
package com.brilatix.modules.main.entities

import com.squareup.moshi.FromJson

class DeepLinkScreenMoshiAdapter {

    @FromJson
    fun fromJson(type: String): DeepLinkScreen? {
        return DeepLinkScreen.forScreenName(type)
    }
}
