package com.selbevia.origo.ip.helper.session

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selbevia.origo.api.sds.internal.SdsApi
import com.selbevia.origo.logger.OrigoLogger
import com.selbevia.origo.network.model.SiteGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Loads the list of remote entries from SDS and keeps it in memory.
 */
class RemoteListLoader(
    private val sdsClient: SdsApi,
    private val scope: CoroutineScope,
) {
    private val logger = OrigoLogger.getLoggerFactory().getLogger("" + RemoteListLoader::class.simpleName)

    private val gson = Gson()
    private val mutex = Mutex()
    private var entries: List<SiteGroup.Reader2> = emptyList()

    init {
        scope.launch { mutex.withLock { entries = fetchEntries() } }
    }

    fun getEntries(): List<SiteGroup.Reader2> = entries

    fun setEntries(list: List<SiteGroup.Reader2>) {
        scope.launch { mutex.withLock { entries = list } }
    }

    /**
     * Queries the identifier list and, when it is not empty, fetches and parses the entries.
     * Any failure is logged and yields an empty list.
     */
    private suspend fun fetchEntries(): List<SiteGroup.Reader2> {
        try {
            val batchIds: List<String> =
                withContext(Dispatchers.IO) {
                    sdsClient.queryEntries("")
                }

            if (batchIds.isEmpty()) return emptyList()

            return withContext(Dispatchers.IO) {
                parseJson(sdsClient.fetchValue(""))
            }
        } catch (e: Exception) {
            logger.error("" + e.message, e)
            return emptyList()
        }
    }

    private fun parseJson(json: String): List<SiteGroup.Reader2> {
        val type = object : TypeToken<List<SiteGroup.Reader2>>() {}.type
        return gson.fromJson(json, type)
    }
}
