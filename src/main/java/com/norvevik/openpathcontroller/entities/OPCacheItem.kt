/*
 * Holds one cached card. Only id, cardNumber and type take part in equality, because the other
 * fields are body properties.
 */
package com.norvevik.openpathcontroller.entities

import com.brilatix.core.entities.mobileaccess.CardState
import java.io.Serializable

data class OPCacheItem(
	var id: String? = "",
	var cardNumber: String? = "",
	var type: String? = "",
) : Serializable {
	var state: CardState? = null
	var inRange: Boolean? = false
	var orgName: String? = ""
}
