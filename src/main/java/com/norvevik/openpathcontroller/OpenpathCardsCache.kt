/*
 * Stores a card list in SharedPreferences and serves a filtered view of it. saveItems writes a
 * state string under the stored "Building" value plus "_CARDS_CACHE", and writes the serialized
 * list under the fixed key "OPENPATH_CARDS". isCardsSaved, getState and loadItems all check that
 * building-specific state first. The list is returned only while the current building has a
 * non-empty state; otherwise an empty list comes back. entries loads the list, logs card numbers
 * and in-range flags, then keeps only in-range entry cards.
 */
package com.norvevik.openpathcontroller

import android.content.SharedPreferences
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.utils.extensions.deserialize
import com.brilatix.core.utils.extensions.putSerializable
import com.brilatix.macmanager.data.MacImplementation
import com.brilatix.macmanager.entities.MACResponseType
import com.brilatix.macmanager.utils.isBluetoothEnabled
import com.brilatix.macmanager.utils.sendLocalLoggerEvent
import com.norvevik.openpathcontroller.entities.OPCacheItem
import com.norvevik.openpathcontroller.entities.OPCacheItemList
import javax.inject.Inject

class OpenpathCardsCache @Inject constructor(
	val sharedPreferences: SharedPreferences,
	val localLoggerListener: LocalLoggerListener
) : OPItemsCache {
	override val entries: OPCacheItemList get() {
		val list = loadItems()
		var items: List<OPCacheItem>? = list.itemsList

		sendLocalLoggerEvent(
			localLoggerListener = localLoggerListener,
			sharedPreferences = sharedPreferences,
			sdkName = MacImplementation.OPENPATH.implementation,
			message = "entry",
			bleStatus = isBluetoothEnabled(),
			eventType = TrackEventType.OPENPATH_LOG,
			properties = mapOf(
				Pair("entry", items?.map { it.cardNumber }.toString()),
				Pair(MACResponseType.OPENPATH_READERS_IN_RANGE.type, items?.map {
					it.inRange
				}.toString())
			)
		)

		// Keep only entry cards whose readers are currently in range
		var entriesList: ArrayList<OPCacheItem>? =
			items?.filter { it.type == "entry" && it.inRange == true }?.toCollection(ArrayList())

		// This replaces the list on the loaded object. A null list stays null, and a null inRange
		// counts as not in range.
		list.itemsList = entriesList

		return list
	}

	override fun getState(): String {
		return if (isCardsSaved()) {
			sharedPreferences.getString(
				sharedPreferences.getString("Building", "").orEmpty() + "_CARDS_CACHE",
				""
			).orEmpty()
		} else ""
	}

	override fun isCardsSaved(): Boolean {
		return sharedPreferences.getString(
			sharedPreferences.getString("Building", "").orEmpty() + "_CARDS_CACHE",
			""
		).orEmpty().isNotEmpty()
	}

	override fun loadItems(): OPCacheItemList {
		return if (isCardsSaved()) {
			// Only the state key depends on the building. The list key is shared, so it holds
			// whichever list was saved last.
			sharedPreferences.getString("OPENPATH_CARDS", null)?.let {
				it.deserialize<OPCacheItemList>()
			} ?: OPCacheItemList(arrayListOf())
		} else OPCacheItemList(arrayListOf())
	}

	override fun saveItems(state: String, items: OPCacheItemList?) {
		sharedPreferences.edit().putString(
			sharedPreferences.getString("Building", "").orEmpty() + "_CARDS_CACHE",
			state
		).putSerializable("OPENPATH_CARDS", items).apply()
	}


}
