/*
 * Wraps a nullable card list, serializable for storage, and converts between Openpath items, cache
 * items and card entities.
 */
package com.norvevik.openpathcontroller.entities

import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.entities.mobileaccess.CardState
import com.brilatix.macmanager.entities.CardList
import com.norvevik.mobileaccesscore.OpenpathItem
import java.io.Serializable

data class OPCacheItemList(
	var itemsList: ArrayList<OPCacheItem>?
) : Serializable {
	/**
	 * Returns true for a null list as well as an empty one.
	 */
	fun isEmpty() = isNull() || itemsList?.isEmpty() == true

	fun isNull(): Boolean = itemsList == null

	fun toCardList(): CardList {
		return CardList(itemsList?.map { toCardEntity(it) }.orEmpty().toMutableList())
	}

	companion object {
		/**
		 * Missing text fields become empty strings, and a null state defaults to READY.
		 */
		fun toCardEntity(item: OPCacheItem): CardEntity {
			return CardEntity(
				id = item.id.orEmpty(),
				cardNumber = item.cardNumber.orEmpty(),
				state = item.state ?: CardState.READY,
				orgName = item.orgName.orEmpty(),
			)
		}

		/**
		 * inRange, state and orgName are set after construction because they are body properties.
		 * state is always READY here.
		 */
		fun toOpCacheItem(item: OpenpathItem): OPCacheItem {
			val cacheItem = OPCacheItem(
				id = item.id.toString(),
				cardNumber = item.name,
				type = item.type
			)
			cacheItem.inRange = item.isInRange
			cacheItem.state = CardState.READY
			cacheItem.orgName = item.orgName
			return cacheItem
		}
	}
}
