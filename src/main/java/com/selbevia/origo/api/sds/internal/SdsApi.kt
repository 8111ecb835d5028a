/*
 * Wraps a DAO so callers address stored records by a plain type string, which is hashed with
 * SHA-256 before every DAO call. Payloads are serialized to JSON and encrypted on write, and
 * decrypted on read, so callers never see ciphertext.
 */
package com.selbevia.origo.api.sds.internal

import com.google.gson.Gson
import com.selbevia.origo.lifecycle.hashSHA256

internal class SdsApi(private val dao: SdsDao) {
    // Encrypts values before they are stored and decrypts them when read back
    private val cipher = SdsCipher()

    suspend fun queryEntries(value: String): List<String> {
        return dao.getSdsDataList(
            value.hashSHA256()
        ).map { cipher.decrypt(it) }
    }

    suspend fun fetchList(limit: Int, type: String): List<String> {
        val result = mutableListOf<String>()
        val cursor = dao.getSdsDataListWithLimit(limit, type.hashSHA256())
        cursor.forEach { result.add(cipher.decrypt(it)) }
        return result
    }

    suspend fun removeEntry(type: String) {
        dao.deleteBySdsType(type.hashSHA256())
    }

    suspend fun storeEntry(limit: Long, value: Any, type: String) {
        val entity = OrigoSdsEntity(limit, cipher.encrypt(value.toJson()), type.hashSHA256())
        dao.insertSdsData(entity)
    }

    suspend fun updateEntry(id: Long, value: Any, type: String) {
        dao.updateSdsData(id, cipher.encrypt(value.toJson()), type.hashSHA256())
    }

    suspend fun removeEntries(values: List<String>) {
        dao.deleteBySdsTypes(values.map { it.hashSHA256() })
    }

    /**
     * Queries the latest record twice, once to test for null and once to decrypt it; when no
     * record exists, it returns an empty string instead.
     */
    suspend fun fetchValue(id: String): String {
        if (dao.getLatestSdsData(
                id.hashSHA256()
            ) == null
        ) {
            return ""
        }
        return cipher.decrypt(
            dao.getLatestSdsData(
                id.hashSHA256()
            )!!
        )
    }

    suspend fun deleteById(total: Int, id: String) {
        dao.deleteOldestSdsData(
            total, id.hashSHA256()
        )
    }

    /**
     * Serializes with a new Gson instance on each call, and the JSON text is then encrypted.
     */
    private fun Any.toJson(): String {
        return Gson().toJson(this).toString()
    }
}
