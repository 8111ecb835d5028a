package com.norvevik.openpathcontroller

import com.norvevik.openpathcontroller.entities.OPCacheItemList

/**
 * Stores the Openpath items the controller receives, per building.
 */
interface OPItemsCache {

    val entries: OPCacheItemList

    fun getState(): String

    fun isCardsSaved(): Boolean

    fun loadItems(): OPCacheItemList

    fun saveItems(state: String, items: OPCacheItemList?)
}
