/*
 * Stores analytics entities through the injected EventDao and reads them back in size-capped
 * batches. Writes encrypt the value text with an EntityEncryptor and normalize the custom id
 * before a single-row insert. loadEntities decrypts each selected row, parses it as JSON, may fill
 * one empty field from SdsKeys, and stops once the running JSON size reaches a limit. The field
 * and key names it uses come from the companion's decryptString, which rebuilds text from the
 * companion tables with help from helpers called by reflection.
 */
package com.selbevia.origo.analytics.data.sds.roomdb

import com.decoder.runtime.DecodeState
import com.decoder.runtime.reflect.ReflectionCache
import com.selbevia.origo.analytics.data.SdsLoadResult
import com.selbevia.origo.analytics.data.sds.common.EntityEncryptor
import com.selbevia.origo.analytics.data.sds.common.MelMobileKeysException
import com.selbevia.origo.analytics.data.sds.common.SdsKeys
import com.selbevia.origo.analytics.loader.TimestampUtils
import java.lang.reflect.Method
import org.json.JSONArray
import org.json.JSONObject

class SdsEntityRepository(
    private val dao: EventDao,
) {
    private val encryptor = EntityEncryptor()

    private companion object {
        // Every seed and table entry is XORed with this mask before use, and the result is cut
        // down to Int, Short or Byte as each call site needs.
        private const val TABLE_MASK = 0xbb1dfb05619b404L
        private var shortTable: ShortArray? = null
        private var nameTable: ByteArray? = null
        private var nameSeed: Int = 0
        private var offsetSeed: Int = -1586795184
        private var lengthSeed: Int = 1444525131
        private var builderSeed: Int = 460748200
        private var byteTable: ByteArray? = byteArrayOf()

        // The init block runs after the field initializers above, so nameTable ends up an empty
        // array rather than null, and decodeName starts its key without the null-table shift.
        init {
            nameTable = byteArrayOf()
            nameSeed = 116
        }

        // Each step writes the running key as a byte, then adds the next nameTable byte as a
        // delta; the index is bumped before each read, so reading would start at start + 5. Every
        // call here passes halfSize 0, so the loop writes one byte and returns before reading the
        // table, giving a one-character ISO-8859-1 string set only by length.
        private fun decodeName(start: Short, halfSize: Int, length: Int): String {
            var currentKey = 106 - length
            var currentIndex = start + 4
            val totalBytes = halfSize * 2
            val encodedArray = nameTable
            val resultBuffer = ByteArray(totalBytes + 1)
            var position = 0
            if (encodedArray == null) {
                currentKey += totalBytes
            }
            while (true) {
                resultBuffer[position] = currentKey.toByte()
                currentIndex++
                if (position == totalBytes) {
                    return String(resultBuffer, Charsets.ISO_8859_1)
                }
                val delta = encodedArray!![currentIndex]
                position++
                currentKey += delta
            }
        }

        // Looks up a Method by the integer cache key, loading the class and resolving it by name
        // and parameter types only on a cache miss. It then invokes it with a null receiver, so
        // the target must be static.
        private fun invokeCached(
            cacheKey: Int,
            loader: () -> Class<*>,
            methodName: String,
            parameterTypes: Array<Class<*>>,
            args: Array<Any?>,
        ): Any? {
            try {
                val cache = ReflectionCache.methodCache
                var method = cache[cacheKey]
                if (method == null) {
                    method = loader().getMethod(methodName, *parameterTypes)
                    cache[cacheKey] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (error: Throwable) {
                // Surface the original failure instead of the reflective wrapper
                throw error.cause ?: error
            }
        }

        // Writes its result into outHolder[0], which is an empty string when the decoded length is
        // zero or negative.
        private fun decodeString(
            step: Int,
            baseIndex: Int,
            keyCode: Int,
            messageLength: Short,
            xorKey: Byte,
            outHolder: Array<Any?>,
        ) {
            val stateHolder = DecodeState()
            val stringBuilder = StringBuilder()
            // The helper's result is the character count; -1 switches to reading the length from
            // the companion tables.
            var decodedLength = invokeCached(
                -89496303,
                { ReflectionCache.loadClass(19, 7648.toChar(), 572) as Class<*> },
                decodeName((-1).toShort(), 0, 2),
                arrayOf<Class<*>>(Int::class.java, Int::class.java),
                arrayOf<Any?>(keyCode, lengthSeed),
            ) as Int
            val useArrayKeys = if (decodedLength == -1) 1 else 0
            if (useArrayKeys == 1) {
                // Only whether byteTable is null decides the branch below, and that branch reads
                // byteTable itself, not this converted copy.
                var keyLookupTable = byteTable
                if (keyLookupTable != null) {
                    val converted = ByteArray(keyLookupTable.size)
                    for (idx in keyLookupTable.indices) {
                        converted[idx] = invokeCached(
                            64917061,
                            { ReflectionCache.loadClass(27, 29692.toChar(), 374) as Class<*> },
                            decodeName((-1).toShort(), 0, 3),
                            arrayOf<Class<*>>(Int::class.java),
                            arrayOf<Any?>(keyLookupTable[idx].toInt()),
                        ) as Byte
                    }
                    keyLookupTable = converted
                }
                decodedLength = if (keyLookupTable != null) {
                    val keyIndex = invokeCached(
                        -89496303,
                        { ReflectionCache.loadClass(19, 7648.toChar(), 572) as Class<*> },
                        decodeName((-1).toShort(), 0, 2),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java),
                        arrayOf<Any?>(step, offsetSeed),
                    ) as Int
                    ((byteTable!![keyIndex].toLong() xor TABLE_MASK).toInt().toByte() + (lengthSeed.toLong() xor TABLE_MASK).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![step + (offsetSeed.toLong() xor TABLE_MASK).toInt()].toLong() xor TABLE_MASK).toInt().toShort() + (lengthSeed.toLong() xor TABLE_MASK).toInt()).toShort().toInt()
                }
            }
            if (decodedLength > 0) {
                // Reading starts at this index and moves downward, one entry per character after
                // the first.
                stateHolder.index = step + decodedLength - 2 + (offsetSeed.toLong() xor TABLE_MASK).toInt() + useArrayKeys
                (
                    invokeCached(
                        1964651894,
                        { ReflectionCache.loadClass(20, 0.toChar(), 1201) as Class<*> },
                        decodeName((-1).toShort(), 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java),
                        arrayOf<Any?>(stateHolder, baseIndex, builderSeed, stringBuilder),
                    ) as StringBuilder
                ).append(stateHolder.current)
                stateHolder.previous = stateHolder.current
                var secondaryKeys = byteTable
                if (secondaryKeys != null) {
                    val converted = ByteArray(secondaryKeys.size)
                    for (idx in secondaryKeys.indices) {
                        converted[idx] = (secondaryKeys[idx].toLong() xor TABLE_MASK).toInt().toByte()
                    }
                    secondaryKeys = converted
                }
                val isGlobalArray = secondaryKeys != null
                // The count starts at 1 because the helper already produced the first character,
                // so the builder ends with decodedLength characters.
                stateHolder.count = 1
                while (stateHolder.count < decodedLength) {
                    if (isGlobalArray) {
                        val decryptedByte = (byteTable!![stateHolder.index--].toLong() xor TABLE_MASK).toInt().toByte()
                        // Each character is the previous code plus ((entry + messageLength)
                        // truncated, XOR xorKey). For example, previous code 100, a truncated sum
                        // of 5 and xorKey 1 give 100 + (5 xor 1) = 104.
                        stateHolder.current = (stateHolder.previous.code + ((decryptedByte + messageLength).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val decryptedDelta = (shortTable!![stateHolder.index--].toLong() xor TABLE_MASK).toInt().toShort()
                        stateHolder.current = (stateHolder.previous.code + ((decryptedDelta + messageLength).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    stringBuilder.append(stateHolder.current)
                    stateHolder.previous = stateHolder.current
                    stateHolder.count++
                }
            }
            outHolder[0] = stringBuilder.toString()
        }

        // The second argument arrives in decodeString as baseIndex and the third as keyCode.
        // Interning means repeated calls with the same arguments return the same String instance.
        private fun decryptString(
            offset: Int,
            length: Int,
            baseIndex: Int,
            messageLength: Short,
            xorKey: Byte,
        ): String {
            val outHolder = arrayOfNulls<Any?>(1)
            decodeString(offset, length, baseIndex, messageLength, xorKey, outHolder)
            return (outHolder[0] as String).intern()
        }
    }

    suspend fun countEntities(): Int = dao.countEvents()

    suspend fun saveEntity(
        key: String,
        value: Any,
        timestamp: Long,
        customId: String,
    ) {
        // The stored value is the encrypted text of value.toString(), so any type is accepted but
        // only its string form survives.
        val entity = MelSdsEntity(
            key,
            encryptor.encrypt(value.toString()),
            timestamp,
            TimestampUtils.normalize(customId),
        )
        // The DAO insert takes an array even for this single entity.
        dao.insertEntities(arrayOf(entity))
    }

    suspend fun deleteEntries(customIds: List<String>) {
        dao.deleteByCustomIds(customIds)
    }

    /**
     * The threshold goes to the DAO unchanged; the repository does no time arithmetic of its own.
     */
    suspend fun purgeBefore(maxAge: Long) {
        dao.deleteOlderThan(maxAge)
    }

    /**
     * Returns three parallel views of the kept rows: plaintext entities, one JSON array string,
     * and the row ids, all in DAO order.
     */
    suspend fun loadEntities(maxRows: Int): SdsLoadResult {
        val binaryRecords = mutableListOf<MelSdsEntity>()
        var jsonArray = emptyList<JSONObject>()
        val customIds = mutableListOf<String>()
        var totalUncompressedSize = 0
        val rows = dao.selectLimited(maxRows)
        for (row in rows) {
            try {
                // A null decryption skips the row entirely, so its id is not returned for later
                // deletion.
                val decrypted = encryptor.decrypt(row.value) ?: continue
                val json = JSONObject(decrypted)
                // When this field exists but is empty, it is filled from the SdsKeys value named
                // by the second decoded string; an empty stored value leaves the field as it is.
                if (json.has(decryptString(143468204, -1299169599, -80, 96.toShort(), 28.toByte()))) {
                    val currentValue = json.getString(decryptString(143468204, -1299169599, -80, 96.toShort(), 28.toByte()))
                    if (currentValue.isNullOrEmpty()) {
                        val storedValue = SdsKeys.readString(
                            decryptString(143468210, -1299169655, -80, 38.toShort(), 53.toByte()),
                            "",
                        )
                        if (!storedValue.isNullOrEmpty()) {
                            // put reads SdsKeys a second time rather than reusing storedValue.
                            json.put(
                                decryptString(143468204, -1299169599, -80, 96.toShort(), 28.toByte()),
                                SdsKeys.readString(
                                    decryptString(
                                        143468210,
                                        -1299169655,
                                        -80,
                                        38.toShort(),
                                        53.toByte(),
                                    ),
                                    "",
                                ),
                            )
                        }
                    }
                }
                // The size counts the row before the check, so the row that crosses the limit is
                // dropped and no later rows are visited. For example, totals of 600,000 and then
                // 1,100,000 keep only the first row.
                totalUncompressedSize += TimestampUtils.jsonSize(json)
                if (totalUncompressedSize < 1_047_552) {
                    customIds.add(row.id)
                    // The + operator builds a new list on each kept row.
                    jsonArray = jsonArray + json
                    if (decrypted != null) {
                        binaryRecords.add(
                            MelSdsEntity(
                                row.id,
                                decrypted,
                                row.timestamp,
                                row.customId,
                            )
                        )
                    }
                } else {
                    // Stop collecting once the batch reaches the size limit
                    break
                }
            } catch (error: MelMobileKeysException) {
                // A key failure is reported by row id, and the loop moves on without keeping that
                // row.
                SdsKeys.onEntityFailure(row.id)
            }
        }
        // An empty selection yields an empty JSON array string.
        val rawBundle = JSONArray(jsonArray).toString()
        return SdsLoadResult(
            binaryRecords,
            rawBundle,
            customIds,
        )
    }

    suspend fun clear() {
        dao.deleteAll()
    }

    suspend fun deleteByKey(key: String) {
        // The argument goes to the DAO's single custom-id delete; deleteEntries is the list form
        // of the same call.
        dao.deleteByCustomId(key)
    }
}
