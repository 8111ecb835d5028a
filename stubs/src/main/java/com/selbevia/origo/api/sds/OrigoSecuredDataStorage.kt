// Stand-in (stubs/): the Origo SDK's secured data storage entry point, which the tree lacks; only what
// `SaveDataCoroutine` calls. The repository's entries are kept in memory, by slot and key.
package com.selbevia.origo.api.sds

object OrigoSecuredDataStorage {
    @JvmField val origoSdsDataRepository = Repository()

    class Repository {
        private val entries = HashMap<Pair<Int, String>, Any?>()

        suspend fun deleteById(slot: Int, key: String) {
            synchronized(entries) { entries.remove(slot to key) }
        }
    }
}
